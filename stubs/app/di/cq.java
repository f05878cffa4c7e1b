// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): a flag that is off.
package app.di;

public class cq {
    public static final cq d = new cq();

    public Object k() {
        return Boolean.FALSE;
    }
}
