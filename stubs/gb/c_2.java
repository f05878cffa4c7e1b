// Stand-in for an internal of Gson.
package gb;

import java.io.Writer;

public class c_2 {
    public c_2(Writer a0) {}
}
