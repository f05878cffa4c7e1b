// Stand-in for a Google API client request (not served here): e() runs it.
package i8;

import java.io.IOException;

public abstract class c_2<T> {

    public abstract T e() throws IOException;
}
