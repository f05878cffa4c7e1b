/*
 * Binds a layout that includes the toolbar layout beside a WebView and a progress bar, and binds
 * no data of its own. It links the included ToolbarBinding as its child and forwards invalidateAll
 * to it. It also folds the toolbar's pending state into its own and runs the toolbar's bindings
 * each time its own executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnolor.ovulationtracker.periodcalendar.R;

public class WebViewBindingImpl extends WebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Four slots: root layout 0, included toolbar 1, web view 2 and progress bar 3. The
        // include hangs off the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_binding"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyWebView, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves slot 0 for the toolbar binding, which onFieldChange casts to
        // ToolbarBinding.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (WebView) bindings[2]
                , (ProgressBar) bindings[3]
        );

        // link the included toolbar binding to this one
        if (toolbarBinding != null) {
            // The containing link lets the toolbar binding's rebind requests go through this
            // binding.
            toolbarBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ends construction by marking both this binding and the toolbar binding for a full
        // rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only this binding's flags are cleared here. Nothing else is bound, and the included
        // binding's executeBindingsInternal() follows.
        toolbarBinding.executeBindingsInternal();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarBinding((ToolbarBinding) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Also reports true whenever toolbarBinding.hasPendingBindings() does.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x1 comes only from toolbar change events.
            mDirtyFlags = 0x2L;
        }
        // invalidateAll() is forwarded to the included toolbar binding before requestRebind() runs here.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

}
