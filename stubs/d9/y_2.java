// Stand-in for an internal of Firebase Auth.
package d9;

public class y_2 extends b_2 {
    public String o;
}
