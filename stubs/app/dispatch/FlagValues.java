// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.dispatch;

import app.di.Flag;

public class FlagValues {
    public Object get(Flag a0) { return null; }
}
