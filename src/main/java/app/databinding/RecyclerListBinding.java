/*
 * Abstract base for a screen with an included toolbar binding, a LinearLayout container and a
 * RecyclerView. Subclasses get the mapped views through this constructor and must implement
 * setItem to bind a DayRecord.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import model.DayRecord;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    /**
     * A child binding for an included layout, not a view.
     */
    public final ToolbarBinding toolbar;

    public abstract void setItem(DayRecord item);

    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, LinearLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
