// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class c11 {
    public Object e;
    public qo1 c;
    public RequestSender b;
}
