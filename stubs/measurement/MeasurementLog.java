// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class MeasurementLog {
    public final LogWriter debug = new LogWriter();
    public final LogWriter error = new LogWriter();
}
