// Stand-in for an internal of Google Play services base.
package app.tasks;

import com.google.android.gms.common.ConnectionResult;

public class w_2 {
    public void q(ConnectionResult a0, Exception a1) {}
}
