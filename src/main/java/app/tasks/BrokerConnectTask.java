/*
 * Finishes one API client's connection attempt once a ConnectionResult is known. It looks up the
 * ApiConnection keyed by result.b in result.f.connections. On success it asks the client in
 * result.a for its remote service; otherwise it reports the failure to that connection. A
 * SecurityException during the service request is turned into a failed ConnectionResult built from
 * 10.
 */
package app.tasks;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class BrokerConnectTask implements Runnable {

    public final ConnectionResult request;
    public final a0_2 result;

    public BrokerConnectTask(final a0_2 result, final ConnectionResult request){
        this.result = result;
        this.request = request;
    }

    @Override
    public final void run() {
        final ApiConnection apiConnection = this.result.f.connections.get(this.result.b);
        // With no connection registered under this key there is nothing to notify, so the task
        // ends without touching the client.
        if (apiConnection == null) {
            return;
        }
        ConnectionResult request = this.request;
        // If the client is already connected, c is passed only when it is set. Otherwise the
        // client is started with client.getScopesForConnectionlessNonSignIn().
        if (request.isSuccess()) {
            // The shared result object keeps this flag after the task returns.
            this.result.e_4 = true;
            if (this.result.a.isConnected()) {
                if (this.result.e_4) {
                    final IAccountAccessor c;
                    if ((c = this.result.c) != null) {
                        this.result.a.getRemoteService(c, this.result.d);
                    }
                }
                return;
            }
            try {
                final Api.Client client = this.result.a;
                client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                return;
            }
            catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                this.result.a.disconnect("Failed to get service from broker.");
                request = new ConnectionResult(10);
            }
        }
        // Reached only for a failed request or after the SecurityException; the second argument is
        // always null here.
        apiConnection.onConnectionFailed(request, null);
    }
}
