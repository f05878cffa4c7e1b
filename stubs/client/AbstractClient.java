// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package client;

import data.ContentParser;
import http.RequestInitializer;
import http.Transport;

public abstract class AbstractClient {
    public ContentParser contentParser;
    public AbstractClient(AbstractClient.Builder a0) {}
    public ContentParser getContentParser() { return null; }
    public static abstract class Builder {
        public Builder(Transport a0, String a1, String a2, ContentParser a3, RequestInitializer a4) {}
    }
}
