// Stand-in for an internal of Google Play services base.
package app.tasks;

import com.google.android.gms.common.ConnectionResult;

public class ApiConnection {
    public void onConnectionFailed(ConnectionResult a0, Exception a1) {}
}
