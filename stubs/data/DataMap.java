// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package data;

public class DataMap {
    public DataMap put(String a0, Object a1) { return this; }
}
