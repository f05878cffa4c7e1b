// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class z4_2 {
    public Engine o;
}
