/*
 * Binds a BackupListState to a list screen with an included toolbar. The screen shows either a
 * data section or an empty-state panel with an icon, a title and a subtitle. setViewModel and
 * change notifications set bits in mDirtyFlags and request a rebind, and executeBindings later
 * snapshots and clears those bits and rewrites only what they cover. Bit 0x1 marks the view model,
 * 0x2 the toolbar and 0x4 a full invalidation, so the view-model views refresh whenever 0x5
 * overlaps the bits. The toolbar's pending bindings are checked and run together with this
 * layout's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.backup.BackupListState;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnolor.ovulationtracker.periodcalendar.R;

public class ExportListBinding extends FabListBinding {

    /**
     * The toolbar_binding include fills slot 6, under the root at slot 0; slots 7 to 9 come from
     * the view ids mapped below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_binding"},
                new int[]{6},
                new int[]{R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPath, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.fabAdd, 9);
    }

    public final ImageView mboundView3;
    public long mDirtyFlags = -1L;
    public final TextView txtTitleNoData;
    public final TextView txtlabelNoData;

    public ExportListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array from the binding tags, the include table and the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ExportListBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Two local fields are observed: id 0 is the view model and id 1 the toolbar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
                , (ToolbarBinding) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[7]
        );

        setContainedBinding(this.toolbar);

        // Clears the binding tags that mapBindings used to find these tagged views.
        this.linData.setTag(null);
        this.rootLayout.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtTitleNoData = (TextView) bindings[4];
        this.txtTitleNoData.setTag(null);
        this.txtlabelNoData = (TextView) bindings[5];
        this.txtlabelNoData.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BackupListState) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BackupListState ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, schedules a rebind; notifications for single
        // properties return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is also pending work while the contained toolbar still has bindings it has not
        // executed.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps any change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackupListState ViewModel = this.mViewModel;

        String viewModelTitle = null;
        int noDataVisible = 0;
        boolean hasData = false;
        int viewModelIconRes = 0;
        int dataVisible = 0;
        String viewModelSubtitle = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null view model hasData stays false, so the data section is hidden and the
            // empty panel shown, with icon resource 0 and both texts null.
            if (ViewModel != null) {
                // read ViewModel.title
                viewModelTitle = ViewModel.title;
                // read ViewModel.iconRes
                viewModelIconRes = ViewModel.iconRes;
                //read ViewModel.hasData()
                hasData = ViewModel.hasData();
                // read ViewModel.subtitle
                viewModelSubtitle = ViewModel.subtitle;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasData) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read ViewModel.hasData() ? View.GONE : View.VISIBLE
            noDataVisible = hasData ? View.GONE : View.VISIBLE;
            // read ViewModel.hasData() ? View.VISIBLE : View.GONE
            dataVisible = hasData ? View.VISIBLE : View.GONE;
        }
        // Example: hasData true gives linData VISIBLE and linNoData GONE, and false gives the
        // reverse; a toolbar-only change (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            this.linData.setVisibility(dataVisible);
            this.linNoData.setVisibility(noDataVisible);
            this.mboundView3.setImageResource(viewModelIconRes);
            TextViewBindingAdapter.setText(this.txtTitleNoData, viewModelTitle);
            TextViewBindingAdapter.setText(this.txtlabelNoData, viewModelSubtitle);
        }
        // Called on every pass; the toolbar binding executes only what it has pending.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setViewModel(BackupListState ViewModel) {
        // Registers the model as local field 0 so its notifications reach onChangeViewModel;
        // passing null unregisters the previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
