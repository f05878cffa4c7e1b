// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package http;

public class Transport {
}
