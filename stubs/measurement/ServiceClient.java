// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

import android.content.ComponentName;

public class ServiceClient {
    public MeasurementService service;
    public Object host;
    public void sendPending(MeasurementService a0, Object a1, AppMetadata a2) {}
    public void onServiceReady() {}
    public static void handleDisconnect(Object a0, ComponentName a1) {}
    public void setConditionalProperty(ConditionalProperty a0) {}
}
