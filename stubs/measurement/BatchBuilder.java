// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class BatchBuilder {
    public BatchBuilder(MeasurementEngine a0) {}
    public void initialize() {}
}
