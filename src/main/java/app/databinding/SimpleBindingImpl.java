/*
 * Binding for a layout whose only tracked view is the root LinearLayout, with no variables and no
 * observed fields. invalidateAll sets bit 0x1 and requests a rebind. executeBindings only clears
 * the bits, because nothing is written to any view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnolor.ovulationtracker.periodcalendar.R;

public  class SimpleBindingImpl extends  SimpleBinding  {

public long dirtyFlags = -1L;

public SimpleBindingImpl(
        @Nullable final DataBindingComponent bindingComponent
        , @NonNull final View root
) {
    // There is one slot, which holds the root and is found through its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
}

private SimpleBindingImpl(
        @Nullable final DataBindingComponent bindingComponent
        , @NonNull final View root
        , final Object[] bindings
) {
    // There are zero local field slots, so nothing is registered and onFieldChange always returns
    // false.
    super(
            bindingComponent
            , root
            , 0
    );
    ((LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
}


@Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
public boolean onFieldChange(
            final int localFieldId
            , @Nullable final Object object
            , final int fieldId) {
        return false;
    }
@Override
public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false after the pass.
            dirtyFlags = 0;
        }
    }

}
