package app.tasks;

import app.tasks.a0_2;
import app.tasks.w_2;

import android.util.Log;

/**
 * Handles a broker result for the connection registered under result.b. If no connection is
 * registered, the result is ignored.
 */
public final class BrokerConnectTask implements Runnable {

    public final y5.b_2 request;
    public final a0_2 result;

    public BrokerConnectTask(final a0_2 result, final y5.b_2 request){
        this.result = result;
        this.request = request;
    }

    @Override
    public final void run() {
        final w_2 apiConnection = this.result.f.x.get(this.result.b);
        if (apiConnection == null) {
            return;
        }
        y5.b_2 request = this.request;
        // If the client is already connected, c is passed only when it is set. Otherwise the
        // client is started with client.b().
        if (request.O()) {
            this.result.e_4 = true;
            if (this.result.a.l()) {
                if (this.result.e_4) {
                    final b6.i_2 c;
                    if ((c = this.result.c) != null) {
                        this.result.a.c(c, this.result.d);
                    }
                }
                return;
            }
            try {
                final z5.a_2.f_2 client = this.result.a;
                client.c(null, client.b());
                return;
            }
            catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                this.result.a.d("Failed to get service from broker.");
                // A SecurityException disconnects the client and reports code 10 to the connection
                // instead of the original result.
                request = new y5.b_2(10);
            }
        }
        apiConnection.q(request, null);
    }
}
