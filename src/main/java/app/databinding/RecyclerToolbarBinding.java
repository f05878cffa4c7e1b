/*
 * Binds a layout made of a root LinearLayout, an included toolbar layout and a RecyclerView, as a
 * RecyclerListBinding. The toolbar's own binding is created during mapping and attached with
 * setContainedBinding. invalidateAll, hasPendingBindings and executeBindings all forward to that
 * toolbar binding, so both bindings run in one pass. No values are written to views here, and
 * setItem ignores its argument.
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

import model.DayRecord;

public class RecyclerToolbarBinding extends RecyclerListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the included toolbar at 1 and the recycler at 2.
        // The include entry says the view in slot 0 holds toolbar_binding, which is bound into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_binding"}, new int[] {1}, new int[] {com.dalnolor.ovulationtracker.periodcalendar.R.layout.toolbar_binding});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public long dirtyFlags = -1L;

    public RecyclerToolbarBinding(
            @Nullable final DataBindingComponent bindingComponent
            , @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerToolbarBinding(
            @Nullable final DataBindingComponent bindingComponent
            , @NonNull final View root
            , final Object[] bindings
    ) {
        // Two local field slots: 0 for a DayRecord item and 1 for the toolbar binding, matching
        // the cases in onFieldChange.
        super(
                bindingComponent
                , root
                , 2
                , (app.databinding.ToolbarBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
        );
        // Routes the toolbar's rebind requests through this binding, so the toolbar is not
        // scheduled on its own.
        setContainedBinding(this.toolbar);

        this.container.setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the next pass refresh the toolbar's views, not just
        // this layout's flags.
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

        // The lock covers only this binding's own flags, and the toolbar is checked outside it. A
        // pending toolbar change counts as pending here too.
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
                return onChangeItemDayRecord((DayRecord) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeItemDayRecord(
            final DayRecord item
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
    private boolean onChangeToolbar(
            final ToolbarBinding toolbar
            , final int fieldId
    ) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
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
        // Runs any pending toolbar bindings in the same pass that cleared this binding's flags.
        this.toolbar.executePendingBindings();
    }

    @Override
    public void setItem(
            @Nullable
            final DayRecord item
    ) {
        // the item is not bound in this layout
    }

}
