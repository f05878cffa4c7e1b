// Stand-in for an internal of Google Play services base.
package y5;

public class b_2 {
    public b_2(int a0) {}
    public boolean O() { return false; }
}
