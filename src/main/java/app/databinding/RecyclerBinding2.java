/*
 * Abstract binding base for a screen with a toolbar and a list: it holds a nested ToolbarBinding
 * together with a container and a RecyclerView, all supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final ToolbarBinding contentBinding;
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object bindingComponent, View root, int localFieldCount,
            ToolbarBinding contentBinding, LinearLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
