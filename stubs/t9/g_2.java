// Stand-in for the Realtime Database instance (Firebase, not served here) as MyApp reaches it to
// switch persistence on: the instance, the repo it has once used (c) and its config (b).
package t9;

import app.period.load.d_2;

public class g_2 {
    private static g_2 instance;

    public Object c;
    public final d_2 b = new d_2();

    public static synchronized g_2 a() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }
}
