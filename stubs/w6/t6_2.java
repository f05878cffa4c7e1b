// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

import java.util.Map;
import s6.a_2;

public class t6_2 {
    public Map S(Map a0, boolean a1) { return null; }
    public s_2 L(a_2 a0) { return null; }
}
