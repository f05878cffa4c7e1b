/*
 * Wraps a layout that includes the toolbar layout and holds a frame container, and keeps the
 * included ToolbarBinding in step with its own state. invalidateAll forwards to the toolbar
 * binding, hasPendingBindings also asks it, and executeBindings runs its bindings. onFieldChange
 * treats local field 0 as the toolbar, so toolbar change events with field id 0 set bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnolor.ovulationtracker.periodcalendar.R;

public class FrameBindingImpl extends FrameBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // Three slots: the root layout at 0, the included toolbar at 1 and the container at 2. The
    // include belongs to the root view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_binding"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameContainer, 2);
  }

  public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (ToolbarBinding) bindings[1]
        );

    // link the included toolbar binding to this one
    if (this.toolbar != null) {
      // Setting mContainingBinding routes the toolbar binding's rebind requests through this
      // enclosing binding.
      this.toolbar.mContainingBinding = this;
    }

    ((LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
      // Only this binding's flags are cleared; the included binding's executeBindingsInternal() follows.
      toolbar.executeBindingsInternal();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar alone is enough to report true.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 marks a full refresh; bit 0x1 comes only from toolbar change events.
        mDirtyFlags = 0x2L;
    }
      
      // invalidateAll() is forwarded to the included toolbar before requestRebind() runs here.
      toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            // Only field id 0 from the toolbar sets bit 0x1; other ids return false.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
