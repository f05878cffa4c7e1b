// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package wrapper;

public class ObjectHandles {
    public static Object unwrap(ObjectHandle a0) { return null; }
}
