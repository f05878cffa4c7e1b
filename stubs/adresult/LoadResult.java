// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adresult;

public class LoadResult {
    public Object getValue() { return null; }
}
