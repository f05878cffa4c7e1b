package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.DayModel;

/**
 * Base for layouts with three linear layouts and a recycler. Subclasses set mModel through
 * setModel.
 */
public abstract class BaseDaysRecyclerBinding extends ViewDataBinding {

    @Nullable
    public DayModel mModel;
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final android.widget.LinearLayout thirdLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public abstract void setModel(@Nullable DayModel Model);
    /**
     * Subclasses pass views by position. Swapping two of the LinearLayout arguments still compiles
     * but binds the wrong view.
     */
    public BaseDaysRecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.LinearLayout firstLayout, @NonNull android.widget.LinearLayout secondLayout, @NonNull android.widget.LinearLayout thirdLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
this.firstLayout = firstLayout;
this.secondLayout = secondLayout;
this.thirdLayout = thirdLayout;
this.recyclerView = recyclerView;
    }
}
