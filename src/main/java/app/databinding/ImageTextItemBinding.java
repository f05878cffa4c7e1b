/*
 * Holds an icon ImageView and its LinearLayout container for an item layout. The binding logic is
 * left to ImageTextItemBindingImpl, which also keeps the item's label itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract  class ImageTextItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout container;

    /**
     * The arguments arrive by position from the subclass's mapped array: icon comes from slot 1
     * and container from slot 0.
     */
    public ImageTextItemBinding(
            @Nullable final Object bindingComponent
            , @NonNull final View root
            , final int localFieldCount
            , @NonNull
            final ImageView icon
            , @NonNull final
            LinearLayout container
    ) {
        super(
                bindingComponent
                , root
                , localFieldCount
        );
        this.icon = icon;
        this.container = container;
    }
}
