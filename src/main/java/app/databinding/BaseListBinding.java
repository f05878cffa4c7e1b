package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import health.entry.CycleCategory;

/**
 * Base for list sections. Header, root layout and RecyclerView are fixed at construction, and item
 * holds the CycleCategory set through setItem.
 */
public abstract class BaseListBinding extends ViewDataBinding {

  public final LinearLayout linHeader;

  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public CycleCategory item;

  /**
   * Arguments run header, root layout, recycler, and subclasses pass their array slots in that order.
   */
  public BaseListBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout linHeader, LinearLayout rootLayout, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.linHeader = linHeader;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(CycleCategory item);
}
