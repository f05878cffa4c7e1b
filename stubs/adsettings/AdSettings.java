// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsettings;

import app.di.AppSettings;

public class AdSettings {
    public final Object lock = new Object();
    public AppSettings appSettings;
    public AppSettings getAppSettings() { return appSettings; }
}
