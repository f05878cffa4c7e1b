// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package httpclient;

public class RequestBuilder {
    public Object headers;
    public Object options;
    public RequestBuilder(Client a0, Object a1) {}
    public void setTarget(String a0) {}
}
