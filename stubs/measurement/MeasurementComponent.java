// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class MeasurementComponent {
    public Object host;
    public void checkInitialized() {}
    public void checkOnWorkerThread() {}
}
