// Stand-in for an internal of Firebase Auth.
package d9;

import r6.td_2;

public class g0_2 extends b_2 {
    public td_2 r;
    public String p;
    public String q;
    public String o;
    public String t;
    public String s;
    public String u;
}
