// Stand-in for an internal of Firebase Auth.
package d9;

public class z_2 extends b_2 {
    public String o;
    public String p;
}
