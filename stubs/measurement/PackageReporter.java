// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class PackageReporter {
    public PackageReporter(MeasurementEngine a0) {}
}
