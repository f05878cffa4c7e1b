// Stand-in for the Google Mobile Ads initialization status as MyApp names it (g5.b_2, not served
// here); it carries nothing.
package g5;

public class b_2 {
}
