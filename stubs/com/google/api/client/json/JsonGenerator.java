// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package com.google.api.client.json;

public class JsonGenerator {
}
