// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package data;

public interface ContentParser {
}
