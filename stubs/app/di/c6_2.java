// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class c6_2 {
    public final Object s = new Object();
    public f6_2 t;
    public void q() {}
    public void f(String a0) {}
    public void h(String a0) {}
    public void g(Object a0) {}
}
