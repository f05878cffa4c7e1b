// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package json;

import java.io.IOException;
import java.util.Set;
import com.google.api.client.json.JsonToken;

public class TokenStreamParser {
    public JsonToken nextToken() throws IOException { return null; }
    public void skipToKey(Set<String> a0) throws IOException {}
    public <T> T parseAndClose(Class<T> a0) throws IOException { return null; }
}
