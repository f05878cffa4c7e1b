// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class Flags {
    public static Flag VIDEO_METADATA_EVENTS;
    public static Flag ADAPTER_INIT_TIMEOUT;
    public static Flag ADAPTER_INIT_LOGGING;
    public static Flag SUPPRESS_ADAPTER_LOGS;
    public static Flag SIGNAL_LATENCY_REPORTING;
    public static Flag USE_SETTINGS_GETTER;
    public static Flag APP_OPEN_PRELOAD_COUNT;
    public static Flag APP_OPEN_CHECK_SETTINGS;
}
