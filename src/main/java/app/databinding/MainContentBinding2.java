/*
 * Binds a screen made of an included toolbar_binding layout and a RecyclerView under a
 * LinearLayout root. The included layout gets its own ToolbarBinding, linked back to this binding,
 * and the lifecycle calls pass on to it: executeBindings runs the child's bindings,
 * hasPendingBindings also asks the child, and invalidateAll invalidates it too. This binding's own
 * flags track only a whole-object change of the child observed at slot 0, and full refreshes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MainContentBinding2 extends RecyclerBinding2 {

    public long dirtyFlags = -1;
    /**
     * Describes the includes for the 3 mapped slots: one layout at slot 1 under the root at slot
     * 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIds;

    static {
        // Makes mapBindings create the child binding for toolbar_binding and place it at slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_binding"}, new int[]{1}, new int[]{com.dalnolor.ovulationtracker.periodcalendar.R.layout.toolbar_binding});
        viewIds = new SparseIntArray();
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.recycler, 2);
    }

    public MainContentBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIds));
    }

    private MainContentBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 holds the ToolbarBinding rather than a view, 0 the root and 2 the RecyclerView;
        // the count 1 reserves a slot for observing the child.
        super(component, view, 1, (ToolbarBinding) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        if (this.contentBinding != null) {
            // Links the child to this binding so its rebind requests go through the parent.
            this.contentBinding.mContainingBinding = this;
        }
        this.container.setTag(null);
        view.setTag(com.dalnolor.ovulationtracker.periodcalendar.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        this.contentBinding.executeBindingsInternal();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeContentBinding((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeContentBinding(ToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 from the child sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidates the child as well, so a full refresh reaches the toolbar views.
        this.contentBinding.invalidateAll();
        super.requestRebind();
    }
}
