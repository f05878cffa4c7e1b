// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package json;

import data.ContentParser;
import java.util.Collection;

public class JsonContentParser implements ContentParser {
    public JsonParserFactory factory;
    public Collection<String> wrapperKeys;
    public JsonContentParser(JsonContentParser.Builder a0) {}
    public static class Builder {
        public Collection<String> wrapperKeys;
        public Builder(JsonParserFactory a0) {}
    }
}
