// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package registry;

import config.Binding;

public class BindingSet {
    public Object flags;
    public BindingSet copy() { return this; }
    public void bind(String a0, Binding a1) {}
}
