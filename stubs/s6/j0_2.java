// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package s6;

import android.os.Bundle;

public class j0_2 {
    public Bundle j0(Bundle a0) { return null; }
}
