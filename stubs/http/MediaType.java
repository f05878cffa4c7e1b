// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package http;

public class MediaType {
    public MediaType(String a0) {}
    public boolean matches(MediaType a0) { return false; }
}
