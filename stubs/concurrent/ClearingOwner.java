// Stand-in for an internal of the Firebase Realtime Database.
package concurrent;

public class ClearingOwner {
    public Object pending;
}
