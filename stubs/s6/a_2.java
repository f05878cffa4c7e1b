// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package s6;

import java.util.Map;

public class a_2 {
    public Object a;
    public a_2(String a0, Object a1, Map a2) {}
}
