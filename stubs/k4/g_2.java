// Stand-in for MPAndroidChart's Utils (not served here): dp to pixels.
package k4;

import android.content.res.Resources;

public class g_2 {

    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
