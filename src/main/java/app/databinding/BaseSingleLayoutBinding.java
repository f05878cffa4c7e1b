/*
 * Abstract binding that exposes a single LinearLayout and binds no variables; LayoutOnlyBinding
 * fills it with the root view from slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layout;

    public BaseSingleLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.LinearLayout layout) {
        super(bindingComponent, root, localFieldCount);
this.layout = layout;
    }
}
