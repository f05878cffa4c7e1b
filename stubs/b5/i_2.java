// Stand-in for the full-screen ad callback (Google Mobile Ads, not served here):
// a = dismissed, b = failed to show, c = shown.
package b5;

public abstract class i_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
