/*
 * Binds a CycleCategory to a list section: the title text shows the category name and the arrow
 * image shows up_arrow or down_arrow according to the item's visible flag. setItem and property
 * changes of the observed item set dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * takes and clears these bits under the lock before writing the views. The header, root layout and
 * recycler go to BaseListBinding, while the title and arrow stay here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import health.entry.CycleCategory;

public class ListBinding extends BaseListBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // linHeader takes slot 3 and the recycler slot 4. Slot 0, the root layout, becomes rootLayout.
    VIEW_IDS.put(R.id.linHeader, 3);
    VIEW_IDS.put(R.id.recycler, 4);
  }

  public final TextView titleView;

  public final ImageView arrowView;

  public long dirtyFlags = -1L;

  public ListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  /**
   * localFieldCount 1 reserves the one observable slot that setItem registers the item in; slots 1
   * and 2 are the tagged title and arrow views.
   */
  private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[0],
        (RecyclerView) bindings[4]);
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.arrowView = (android.widget.ImageView) bindings[2];
    this.arrowView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String itemName = null;
    boolean itemVisible = false;
    android.graphics.drawable.Drawable arrowDrawable = null;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    health.entry.CycleCategory item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item, itemName stays null and itemVisible false, so the title is
            // cleared.
            if (item != null) {
                // read item.categoryName()
                itemName = item.categoryName();
                // read item.visible
                itemVisible = item.visible;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: visible true picks up_arrow, while false or a null item picks down_arrow;
            // the drawable is loaded from the arrow view's own context.
            if(itemVisible) {
                    arrowDrawable = AppCompatResources.getDrawable(this.arrowView.getContext(), com.dalnolor.ovulationtracker.periodcalendar.R.drawable.up_arrow);
            }
            else {
                    arrowDrawable = AppCompatResources.getDrawable(this.arrowView.getContext(), com.dalnolor.ovulationtracker.periodcalendar.R.drawable.down_arrow);
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, itemName);
        this.arrowView.setImageDrawable(arrowDrawable);
    }
  }
  /**
   * Invalidates all binding expressions.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  /**
   * @return whether any binding is still pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the bound item and schedules a rebind.
   * @param item the item to bind
   */
  @Override
  public void setItem(CycleCategory item) {
    // Registers the item in observable slot 0 so its property changes reach onFieldChange; passing
    // a new item replaces the previous registration.
    updateRegistration(0, item);
    this.item = item;
    synchronized (this) {
        this.dirtyFlags |= 0x1L;
    }
    // Notifies this binding's own observers with property id 1, then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object model, int fieldId) {
    // Only slot 0, the item, is observed; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((CycleCategory) model, fieldId);
    }
    return false;
  }
  /**
   * Returning true makes the framework schedule a rebind; changes with any other field id are
   * ignored, since only the whole-item id 0 is handled.
   */
  private boolean onChangeItem(CycleCategory item, int fieldId) {
    // any property of the item changed
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
