/*
 * Binds a list screen, as a ToolbarListBinding, that has an included toolbar, a data layout
 * holding a RecyclerView and a separate no-data layout. The toolbar's binding is built during
 * mapping, attached as a contained binding and kept in step with this one. Invalidation, pending
 * checks and binding passes all forward to it. Slot 0 watches the toolbar binding, and no values
 * are written to this layout's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

public  class ToolbarEmptyListBinding extends  ToolbarListBinding  {

public static final ViewDataBinding.IncludedLayouts sIncludes;
public static final SparseIntArray sViewsWithIds;

static
{
    // There are five slots: root 0, toolbar 1, linData 2, recycler 3 and linNoData 4. The include
    // entry places toolbar_binding inside the root and binds it into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"toolbar_binding"}, new int[] {1}, new int[] {com.dalnolor.ovulationtracker.periodcalendar.R.layout.toolbar_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linData, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.linNoData, 4);
}

public long dirtyFlags = -1L;

public ToolbarEmptyListBinding(
        @Nullable final DataBindingComponent bindingComponent
        , @NonNull final View root
) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
}

private ToolbarEmptyListBinding(
        @Nullable final DataBindingComponent bindingComponent
        , @NonNull final View root
        , final Object[] bindings
) {
    // Maps by position onto ToolbarListBinding: linData becomes dataLayout, linNoData becomes
    // emptyLayout, and the recycler becomes recyclerView.
    super(
            bindingComponent
            , root
            , 1
            , (app.databinding.ToolbarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
    );
    // Routes the toolbar's rebind requests through this binding.
    setContainedBinding(this.toolbar);

    this.rootLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
}


@Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags =0x2L;
        }
        // Invalidates the toolbar too, so the next pass refreshes it as well.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // A pending toolbar change counts as pending for this binding; it is checked outside the
        // lock.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId
            , @Nullable final Object object
            , final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeToolbar(
            final ToolbarBinding toolbar
            , final int fieldId
    ) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
}

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        this.toolbar.executePendingBindings();
    }
/* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

}
