// Stand-in for the Mobile Ads initialization status (Google Mobile Ads, not served here).
package g5;

public interface b_2 {
}
