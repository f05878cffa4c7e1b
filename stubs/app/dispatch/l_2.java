// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the flag store.
package app.dispatch;

public class l_2 {
    public static final l_2 d = new l_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
