// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package json;

import java.io.IOException;
import java.io.InputStream;

public class JsonParserFactory {
    public TokenStreamParser createParser(InputStream a0) throws IOException { return null; }
}
