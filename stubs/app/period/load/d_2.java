// Stand-in for the Realtime Database's config (Firebase, not served here): j = frozen,
// h = persistence enabled.
package app.period.load;

public class d_2 {
    public boolean j;
    public boolean h;
}
