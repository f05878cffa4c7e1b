package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import model.DayRecord;

/**
 * Base for screens with a toolbar binding and a RecyclerView. Subclasses bind the DayRecord passed
 * to setItem.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public abstract void setItem(DayRecord item);

    public RecyclerListBinding(Object obj, View view, int i, ToolbarBinding toolbarBinding, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.toolbar = toolbarBinding;
        this.container = linearLayout;
        this.recyclerView = recyclerView;
    }
}
