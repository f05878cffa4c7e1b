/*
 * Holds the four views and the DayModel shared by day-list bindings; a subclass constructor
 * supplies the views from its mapped slots, and its setModel stores the model and schedules a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.DayModel;

public abstract class BaseDaysRecyclerBinding extends ViewDataBinding {

    @Nullable
    public DayModel mModel;
    @NonNull
    public final android.widget.LinearLayout dataLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Implementations store the model in mModel and mark it dirty; DaysWithIconBinding then shows
     * dataLayout or emptyLayout depending on whether the model has items.
     */
    public abstract void setModel(@Nullable DayModel Model);
    public BaseDaysRecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.LinearLayout dataLayout, @NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.LinearLayout emptyLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
this.dataLayout = dataLayout;
this.rootLayout = rootLayout;
this.emptyLayout = emptyLayout;
this.recyclerView = recyclerView;
    }
}
