// Stand-in for an internal of Google Play services base.
package app.tasks;

import b6.i_2;
import java.util.Set;
import z5.a_2;

public class a0_2 {
    public Object b;
    public ApiManager f;
    public boolean e_4;
    public a_2.f_2 a;
    public i_2 c;
    public Set d;
}
