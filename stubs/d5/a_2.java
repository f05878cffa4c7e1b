// Stand-in for the app-open ad and its load callback (Google Mobile Ads, not served here):
// a = set the full-screen callback, b = show; a_3.c = loaded, a_3.b = failed.
package d5;

import android.app.Activity;

import b5.i_2;
import b5.j_2;

public abstract class a_2 {
    public abstract void a(i_2 callback);

    public abstract void b(Activity activity);

    public abstract static class a_3 {
        public abstract void c(Object ad);

        public abstract void b(j_2 error);
    }
}
