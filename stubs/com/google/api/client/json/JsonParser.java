// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package com.google.api.client.json;

import java.io.IOException;
import json.TokenStreamParser;

public abstract class JsonParser extends TokenStreamParser {
    public abstract JsonParser skipChildren() throws IOException;
    public abstract JsonToken r() throws IOException;
    public abstract void close() throws IOException;
}
