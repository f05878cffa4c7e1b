// Stand-in for the Mobile Ads initialization listener (Google Mobile Ads, not served here).
package g5;

public interface c_2 {
    void a(b_2 initializationStatus);
}
