// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package n8;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import json.JsonParserFactory;

public abstract class b_2 extends JsonParserFactory {
    public abstract c_2 a(OutputStream a0, Charset a1);
    public abstract e_2 c(InputStream a0, Charset a1);
    public abstract e_2 b(InputStream a0);
}
