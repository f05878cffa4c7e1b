// Stand-in for a Firebase Realtime Database value-event registration (not served here).
package app.period.load;

import da.j_2;
import t9.DataSnapshot;
import t9.DatabaseError;
import t9.o_2;

public class l0_2 extends f_2 {

    public final t_2 repo;
    public final o_2 listener;
    public final j_2 spec;

    public l0_2(t_2 repo, o_2 listener, j_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public j_2 e() {
        return spec;
    }

    @Override
    public f_2 a(j_2 spec) {
        return new l0_2(repo, listener, spec);
    }

    @Override
    public void onData(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void onError(DatabaseError error) {
        listener.onCancelled(error);
    }
}
