// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ParentComponent {
    public InstanceProvider bridgeSource;
    public InstanceProvider adConfigSource;
    public InstanceProvider requestConfigSource;
    public InstanceProvider rendererConfigSource;
    public InstanceProvider appContextSource;
    public InstanceProvider executorSource;
    public InstanceProvider schedulerSource;
    public InstanceProvider sessionSource;
    public InstanceProvider storeSource;
    public InstanceProvider preferencesSource;
    public InstanceProvider callbackSource;
    public InstanceProvider measurementSource;
    public InstanceProvider browserSource;
    public InstanceProvider inspectorSource;
    public InstanceProvider viewSettingsSource;
    public InstanceProvider viewStateSource;
    public InstanceProvider viewModeSource;
    public InstanceProvider viewFlagsSource;
    public InstanceProvider loaderSource;
    public InstanceProvider signalsSource;
    public InstanceProvider extraSignalSource;
    public InstanceProvider deviceSource;
    public InstanceProvider versionSource;
    public InstanceProvider headerSource;
    public InstanceProvider keySource;
    public InstanceProvider statusSource;
    public InstanceProvider infoSource;
    public InstanceProvider extraSource;
    public InstanceProvider jobSource;
    public InstanceProvider cacheSource;
    public InstanceProvider moduleSource;
    public static InstanceProvider adSourceOf(ParentComponent a0) { return null; }
    public static InstanceProvider adLoaderOf(ParentComponent a0) { return null; }
    public static InstanceProvider contextOf(ParentComponent a0) { return null; }
    public static InstanceProvider paramsOf(ParentComponent a0) { return null; }
    public static InstanceProvider layoutOf(ParentComponent a0) { return null; }
    public static InstanceProvider sessionOf(ParentComponent a0) { return null; }
    public static InstanceProvider clockOf(ParentComponent a0) { return null; }
    public static InstanceProvider displayOf(ParentComponent a0) { return null; }
    public static InstanceProvider uiOf(ParentComponent a0) { return null; }
    public static InstanceProvider schedulerOf(ParentComponent a0) { return null; }
    public static InstanceProvider optionsOf(ParentComponent a0) { return null; }
    public static InstanceProvider executorOf(ParentComponent a0) { return null; }
    public static InstanceProvider workerOf(ParentComponent a0) { return null; }
    public static InstanceProvider jsonOf(ParentComponent a0) { return null; }
    public static InstanceProvider handlerOf(ParentComponent a0) { return null; }
    public static InstanceProvider idleOf(ParentComponent a0) { return null; }
    public static InstanceProvider trackerOf(ParentComponent a0) { return null; }
    public static InstanceProvider formatOf(ParentComponent a0) { return null; }
    public static InstanceProvider cacheOf(ParentComponent a0) { return null; }
    public static InstanceProvider networkOf(ParentComponent a0) { return null; }
    public static InstanceProvider keysOf(ParentComponent a0) { return null; }
    public static InstanceProvider requestOf(ParentComponent a0) { return null; }
    public static InstanceProvider settingsOf(ParentComponent a0) { return null; }
    public static InstanceProvider bundleOf(ParentComponent a0) { return null; }
    public static InstanceProvider resultOf(ParentComponent a0) { return null; }
}
