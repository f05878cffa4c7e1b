// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class MeasurementEngine {
    public Object networkTracker;
    public RemoteConfig remoteConfig;
    public Object sessionRecorder;
    public Object uploadScheduler;
    public Object batchBuilder;
    public Object packageReporter;
    public Object startedComponents;
    public Object expectedComponents;
    public Object initialized;
    public EventDatabase database;
    public UploadPreferences preferences;
    public void verifyInitialized() {}
    public void onConsentChanged(AppMetadata a0) {}
    public ComponentRegistrar getRegistrar() { return null; }
    public static void requireInitialized(EventDatabase a0) {}
    public void scheduleUpload() {}
    public ConsentState getConsent(Object a0) { return null; }
    public void saveConsent(Object a0, ConsentState a1) {}
    public void prepare() {}
    public MeasurementLog getLogger() { return null; }
    public MeasurementComponent getScheduler() { return null; }
    public WallClock getClock() { return null; }
}
