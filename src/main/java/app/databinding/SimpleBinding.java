/*
 * A minimal ViewDataBinding base with no view fields and no variables. It only passes the binding
 * component, the root view and the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract  class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(
            @Nullable final Object bindingComponent
            , @NonNull final View root
            , final int localFieldCount
    ) {
        super(
                bindingComponent
                , root
                , localFieldCount
        );
    }

}
