// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.List;

public class ListPair implements InstanceProvider {
    public ListPair(List a0, List a1) {}
    public Object get() { return null; }
}
