// Stand-in for FirebaseDatabase (Firebase Realtime Database, not served here), under the name the
// app calls it by. There is no server: the database is the JSON tree in the app's files
// directory, files/realtime_database.json (see app.period.load.t_2).
package t9;

import android.content.Context;

import app.period.load.d_2;
import app.period.load.t_2;

public class g_2 {

    private static g_2 instance;

    /** The application the database belongs to. */
    public final Context a;
    /** Its settings; frozen once the repository is made. */
    public final d_2 b = new d_2();
    /** The repository, made on first use. */
    public t_2 c;

    private g_2(Context application) {
        this.a = application;
    }

    /** getInstance: the one database of the running application (a new one when it restarts). */
    public static synchronized g_2 a() {
        Context application = currentApplication();
        if (instance == null || instance.a != application) {
            instance = new g_2(application);
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new c_2("No running application to read the database from: " + e);
        }
    }
}
