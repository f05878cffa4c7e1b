// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

import java.util.Collection;

public class MeasurementHost {
    public SettingsConfig config;
    public MeasurementLog getLogger() { return null; }
    public boolean isEnabled() { return false; }
    public EventFactory getUtils() { return null; }
    public ServiceClient getServiceClient() { return null; }
    public IdManager getIdManager() { return null; }
    public Collection getPendingStore() { return null; }
}
