// Stand-in for an internal of Google Play services base.
package app.tasks;

import y5.b_2;

public class w_2 {
    public void q(b_2 a0, Exception a1) {}
}
