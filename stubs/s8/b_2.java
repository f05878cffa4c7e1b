// Stand-in for a Drive v3 FileList (not served here).
package s8;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    public final List<a_2> files = new ArrayList<>();
}
