// Stand-in for an internal of Google Play services base.
package com.google.android.gms.common;

public class ConnectionResult {
    public ConnectionResult(int a0) {}
    /**
     * Always false, even for code 0, which the library reports as success.
     */
    public boolean isSuccess() { return false; }
}
