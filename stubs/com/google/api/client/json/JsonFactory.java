// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package com.google.api.client.json;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import json.JsonParserFactory;

public abstract class JsonFactory extends JsonParserFactory {
    public abstract JsonGenerator createJsonGenerator(OutputStream a0, Charset a1);
    public abstract JsonParser createJsonParser(InputStream a0, Charset a1);
    public abstract JsonParser createJsonParser(InputStream a0);
}
