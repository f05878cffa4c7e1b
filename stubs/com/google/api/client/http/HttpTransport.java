// Stand-in for the HTTP transport of the Google API client (not served here); the Drive stand-in
// makes no network calls.
package com.google.api.client.http;

public class HttpTransport {
}
