/*
 * Abstract binding that holds a CycleCategory for a subclass to bind and keeps no view references
 * of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import health.entry.CycleCategory;

public abstract class ModelLayoutBinding extends ViewDataBinding {

    @Nullable
    public CycleCategory mModel;

    public abstract void setModel(@Nullable CycleCategory Model);
    /**
     * linHeader may be null and is not kept.
     */
    public ModelLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable android.widget.LinearLayout linHeader) {
        // Only the base ViewDataBinding state is initialised here; localFieldCount sizes the
        // observer slots that a subclass may register.
        super(bindingComponent, root, localFieldCount);
    }
}
