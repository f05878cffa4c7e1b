// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsutil;

public class GatedOperation {
    public Object owner;
    public Object key;
    public Object payload;
}
