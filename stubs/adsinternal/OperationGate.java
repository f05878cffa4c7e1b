// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsinternal;

public class OperationGate {
    public boolean isReady(Object a0, Object a1, Object a2) { return false; }
    public void prepare(Object a0, Object a1, Object a2) {}
}
