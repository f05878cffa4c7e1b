/*
 * Base class for list screens that have an included toolbar binding, a data layout with a
 * RecyclerView, an empty-state layout and a root layout. It holds no view model and leaves the
 * binding logic to subclasses such as ToolbarEmptyListBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract  class ToolbarListBinding extends ViewDataBinding {

    public final LinearLayout dataLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the views by position. toolbar is a binding object for the included layout,
     * not a View.
     */
    public ToolbarListBinding(
            @Nullable final Object bindingComponent
            , @NonNull final View root
            , final int localFieldCount
            , @NonNull final app.databinding.ToolbarBinding toolbar
            , @NonNull final LinearLayout dataLayout
            , @NonNull final LinearLayout rootLayout
            , @NonNull final LinearLayout emptyLayout
            , @NonNull final RecyclerView recyclerView
    ) {
        super(
                bindingComponent
                , root
                , localFieldCount
        );
        this.toolbar = toolbar;
        this.dataLayout = dataLayout;
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    public final ToolbarBinding toolbar;
}
