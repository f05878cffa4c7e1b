// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package content;

import json.JsonParserFactory;

public class JsonContent {
    public String wrapperKey;
    public JsonContent(JsonParserFactory a0, Object a1) {}
}
