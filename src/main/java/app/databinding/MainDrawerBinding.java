/*
 * Binds the main drawer screen: a DrawerLayout root that holds an included app_bar_main layout, a
 * top header with an image, and a drawer RecyclerView. The included layout becomes a FrameBinding
 * kept in appBar and linked back to this binding. Execution, pending checks and invalidation are
 * all passed on to it. No data variable is bound; in dirtyFlags, bit 1 marks a whole-object change
 * of the child and bit 2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public class MainDrawerBinding extends DrawerLayoutBinding {

    public long dirtyFlags = -1;
    /**
     * Covers the 5 mapped slots; the app bar include sits at slot 1 under the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIds;

    static {
        includedLayouts.setIncludes(0, new String[]{"app_bar_main"}, new int[]{1}, new int[]{com.dalnolor.ovulationtracker.periodcalendar.R.layout.app_bar_main});
        viewIds = new SparseIntArray();
        // The header layout, its image and the drawer list are found by id at slots 2, 3 and 4.
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.linDrawerTop, 2);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.imgDrawer, 3);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.recyclerDrawer, 4);
    }

    public MainDrawerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIds));
    }

    private MainDrawerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the FrameBinding made for the include rather than a view; the count 1 reserves
        // a slot for observing it.
        super(component, view, 1, (DrawerLayout) bindings[0], (ImageView) bindings[3], (FrameBinding) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[4]);
        this.drawerLayout.setTag(null);
        if (this.appBar != null) {
            // Routes the app bar's rebind requests through this binding.
            this.appBar.mContainingBinding = this;
        }
        view.setTag(com.dalnolor.ovulationtracker.periodcalendar.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the app bar's pending bindings during this binding's pass, after its own flags are
        // cleared.
        this.appBar.executeBindingsInternal();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((FrameBinding) object, fieldId);
    }

    private boolean onChangeAppBar(FrameBinding frameBinding, int fieldId) {
        // Only the child's field id 0 sets bit 1.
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
        // Reports pending work in the app bar even when this binding's own flags are clear.
        return this.appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the child too makes a full refresh reach the app bar views.
        this.appBar.invalidateAll();
        super.requestRebind();
    }
}
