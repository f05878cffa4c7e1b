// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package http;

public class HttpUrlBuilder {
    public static StringBuilder createMessageBuilder(Response a0) { return null; }
    public static class Builder {
        public String content;
        public String message;
        public Builder(int a0, String a1, Object a2) {}
    }
}
