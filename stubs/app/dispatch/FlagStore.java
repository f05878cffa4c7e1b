// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the flag store.
package app.dispatch;

public class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
