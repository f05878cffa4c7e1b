// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class LogWriter {
    public void log(String a0) {}
    public void logWithValue(String a0, Object a1) {}
    public void logWithValues(String a0, Object a1, Object a2) {}
}
