// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package s6;

public class k1_2 extends Exception {
}
