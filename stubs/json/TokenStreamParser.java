// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package json;

import java.io.IOException;
import java.util.Set;
import n8.h_2;

public class TokenStreamParser {
    public h_2 nextToken() throws IOException { return null; }
    public void skipToKey(Set<String> a0) throws IOException {}
    public <T> T parseAndClose(Class<T> a0) throws IOException { return null; }
}
