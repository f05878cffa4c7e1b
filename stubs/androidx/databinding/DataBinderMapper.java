// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served here): makes
// the binding of a layout's inflated root views.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries whose layouts this module's layouts may hold. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
