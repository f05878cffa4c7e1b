// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package events;

import config.Binding;
import registry.BindingSet;

public interface EventListener {
    BindingSet build(Binding a0);
}
