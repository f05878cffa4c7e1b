// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

import android.os.Bundle;
import java.util.Map;

public class q_2 {
    public Bundle o;
    public Map N() { return null; }
}
