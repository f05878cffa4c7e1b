// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class EventDatabase {
    public EventDatabase(MeasurementEngine a0) {}
    public void initialize() {}
    public void prepare() {}
}
