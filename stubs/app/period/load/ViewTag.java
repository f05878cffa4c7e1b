// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package app.period.load;

public class ViewTag {
    public ViewTag(long id) {}
}
