// Stand-in for an internal of Firebase Auth.
package d9;

public class b_2 {
}
