// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import app.pipeline.MultiTypeHandler;
import java.util.List;

public class ProviderSet implements InstanceProvider {
    public ProviderSet(List a0, List a1) {}
    public static MultiTypeHandler builder(int a0, int a1) { return null; }
    public Object get() { return null; }
}
