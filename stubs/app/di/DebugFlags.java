// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class DebugFlags {
    public static Flag SIGNAL_RUNTIME_LOGGING;
    public static Flag devSettingsFlag;
}
