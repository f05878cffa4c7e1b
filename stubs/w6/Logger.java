// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class Logger {
    public final LogChannel u = new LogChannel();
    public final LogChannel A = new LogChannel();
    public final LogChannel C = new LogChannel();
}
