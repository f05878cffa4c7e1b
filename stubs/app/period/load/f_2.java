// Stand-in for a Firebase Realtime Database event registration (not served here): a listener
// attached to a query spec.
package app.period.load;

import da.j_2;
import t9.DataSnapshot;
import t9.DatabaseError;

public abstract class f_2 {

    /** The registrations' bookkeeper, once registered. */
    public o0_2 b;
    /** Set once registered. */
    public boolean c;
    private boolean removed;

    /** The spec this registration listens to. */
    public abstract j_2 e();

    /** The same listener, registered for spec. */
    public abstract f_2 a(j_2 spec);

    /** True once the registration has been removed. */
    public boolean g() {
        return removed;
    }

    public abstract void onData(DataSnapshot snapshot);

    public abstract void onError(DatabaseError error);
}
