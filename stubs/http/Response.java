// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package http;

import java.io.IOException;
import java.io.InputStream;

public class Response {
    public int statusCode;
    public String statusMessage;
    public Request request;
    public String contentType;
    public boolean isSuccessful() { return false; }
    public InputStream getContent() throws IOException { return null; }
    public void ignore() throws IOException {}
    public String parseAsString() throws IOException { return null; }
}
