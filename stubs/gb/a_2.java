// Stand-in for an internal of Gson.
package gb;

import java.io.Closeable;
import java.io.Reader;

public class a_2 implements Closeable {
    public boolean p;
    public a_2(Reader a0) {}
    public void i0() {}
    public void a() {}
    public void r() {}
    public b_2 d0() { return b_2.valueOf("END_DOCUMENT"); }
    public void M() {}
    public void N() {}
    public String X() { return null; }
    public String b0() { return null; }
    public boolean T() { return false; }
    public void Z() {}
    public void close() {}
}
