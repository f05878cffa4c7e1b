// Stand-in for an internal of Firebase Auth.
package authapi;

import android.os.RemoteException;
import authcore.PhoneCredential;
import com.google.android.gms.common.api.Status;

public class AuthCallbacks {
    public void onVerificationFailed(Status a0, PhoneCredential a1) throws RemoteException {}
}
