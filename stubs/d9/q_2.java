// Stand-in for an internal of Firebase Auth.
package d9;

public class q_2 extends b_2 {
    public String o;
}
