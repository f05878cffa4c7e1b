// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.LinkedHashMap;

public class ProviderMap implements InstanceProvider {
    public ProviderMap(LinkedHashMap a0) {}
    public static ProviderMapBuilder builder(int a0) { return null; }
    public Object get() { return null; }
}
