// Stand-in for an internal of Google Play services base.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.IAccountAccessor;
import java.util.Set;

public class Api {
    public interface Client {
        boolean isConnected();
        void getRemoteService(IAccountAccessor a0, Set a1);
        Set getScopesForConnectionlessNonSignIn();
        void disconnect(String a0);
    }
}
