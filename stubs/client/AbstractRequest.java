// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package client;

import data.DataMap;
import http.Response;
import java.io.IOException;

public abstract class AbstractRequest<T> extends DataMap {
    public AbstractClient client;
    public AbstractRequest(AbstractClient a0, String a1, String a2, Object a3, Class<T> a4) {}
    public AbstractClient getClient() { return null; }
    public AbstractRequest set(String a0, Object a1) { return this; }
    public IOException createResponseException(Response a0) { return null; }
}
