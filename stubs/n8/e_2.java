// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package n8;

import java.io.IOException;
import json.TokenStreamParser;

public abstract class e_2 extends TokenStreamParser {
    public abstract e_2 P() throws IOException;
    public abstract h_2 r() throws IOException;
    public abstract void close() throws IOException;
}
