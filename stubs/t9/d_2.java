// Stand-in for a Firebase Realtime Database DatabaseReference (not served here).
package t9;

import app.period.load.h_2;
import app.period.load.t_2;

public class d_2 extends l_2 {

    public d_2(t_2 repo, h_2 path) {
        super(repo, path);
    }
}
