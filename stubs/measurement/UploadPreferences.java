// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

import java.util.concurrent.atomic.AtomicLong;

public class UploadPreferences {
    public final AtomicLong firstOpenTime = new AtomicLong();
    public UploadPreferences(MeasurementEngine a0) {}
    public void initialize() {}
}
