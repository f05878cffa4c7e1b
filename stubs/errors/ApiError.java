// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package errors;

import java.io.IOException;

public class ApiError {
    public String toPrettyString() throws IOException { return null; }
}
