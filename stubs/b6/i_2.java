// Stand-in for an internal of Google Play services base.
package b6;

public interface i_2 {
}
