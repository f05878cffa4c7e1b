// Stand-in for an ad show error (Google Mobile Ads, not served here).
package b5;

public class a_2 {
}
