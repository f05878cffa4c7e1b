// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package errors;

import http.HttpUrlBuilder;
import java.io.IOException;

public class ApiResponseException extends IOException {
    public ApiResponseException(HttpUrlBuilder.Builder a0, ApiError a1) {}
}
