// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class WallClock {
    public long currentTimeMillis() { return 0L; }
}
