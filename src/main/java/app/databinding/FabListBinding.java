/*
 * Holds the views of a list screen and a BackupListState view model slot. The views are an
 * included toolbar, a data layout, a no-data layout, a RecyclerView and a path label. A subclass
 * supplies the views by position and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.backup.BackupListState;

public abstract  class FabListBinding extends ViewDataBinding {

    public final LinearLayout linData;
    public final LinearLayout rootLayout;
    public final LinearLayout linNoData;
    public final RecyclerView recyclerView;
    public final TextView txtPath;

    @Nullable
    public BackupListState mViewModel;

    /**
     * toolbar is the binding object of an included layout, not a View. The remaining arguments are
     * views of this layout.
     */
    public FabListBinding(
            @Nullable final Object bindingComponent
            , @NonNull final View root
            , final int localFieldCount
            , @NonNull final FloatingActionButton fab
            , @NonNull final app.databinding.ToolbarBinding toolbar
            , @NonNull final LinearLayout linData
            , @NonNull final LinearLayout rootLayout
            , @NonNull final LinearLayout linNoData
            , @NonNull final RecyclerView recyclerView
            , @NonNull final TextView txtPath
    ) {
        super(
                bindingComponent
                , root
                , localFieldCount
        );
        this.toolbar = toolbar;
        this.linData = linData;
        this.rootLayout = rootLayout;
        this.linNoData = linNoData;
        this.recyclerView = recyclerView;
        this.txtPath = txtPath;
    }

    public abstract void setViewModel(@Nullable final BackupListState viewModel);


    /**
     * Although it is declared after the constructor, this is still a final field that the
     * constructor assigns exactly once.
     */
    public final ToolbarBinding toolbar;
}
