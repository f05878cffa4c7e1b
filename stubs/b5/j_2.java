// Stand-in for an ad load error (Google Mobile Ads, not served here).
package b5;

public class j_2 {
}
