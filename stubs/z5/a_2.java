// Stand-in for an internal of Google Play services base.
package z5;

import b6.i_2;
import java.util.Set;

public class a_2 {
    public interface f_2 {
        boolean l();
        void c(i_2 a0, Set a1);
        Set b();
        void d(String a0);
    }
}
