package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import health.entry.CycleCategory;

/**
 * Binds a CycleCategory held in mModel to an item row: the name goes to titleView, an up or down
 * arrow follows the visible flag, and the note goes to noteView. The dirty bits split the work:
 * 0x1 marks a new model or a change to all its properties, 0x2 a change with field id 16, and 0x4
 * invalidateAll. executeBindings takes and clears the bits under the lock and rewrites the title
 * and arrow only for 0x1 or 0x4, but the note for any bit.
 */
public class PeriodItemBinding extends ModelLayoutBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.linHeader, 4);
  }

  public final TextView titleView;

  public final ImageView arrowView;

  public final TextView noteView;

  public long dirtyFlags = -1L;

  public PeriodItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private PeriodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 covers observable slot 0 used by setModel; slot 4 is linHeader found by
    // id, and slots 1 to 3 are the tagged title, arrow and note views.
    super(bindingComponent, root, 1, (LinearLayout) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.arrowView = (android.widget.ImageView) bindings[2];
    this.arrowView.setTag(null);
    this.noteView = (android.widget.TextView) bindings[3];
    this.noteView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String modelName = null;
    boolean modelVisible = false;
    android.graphics.drawable.Drawable arrowDrawable = null;
    String modelNote = null;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      health.entry.CycleCategory model = this.mModel;

    if ((dirtyFlags & 0x7L) != 0) {

        // Example: flags 0x2 alone gives 0x2 & 0x5 = 0, so name, visible and arrow are skipped and
        // only the note is reread; flags 0x1 or 0x4 redo all three.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.categoryName()
                    modelName = model.categoryName();
                    // read model.visible
                    modelVisible = model.visible;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if(modelVisible) {
                    arrowDrawable = AppCompatResources.getDrawable(this.arrowView.getContext(), com.dalnolor.ovulationtracker.periodcalendar.R.drawable.up_arrow);
            }
            else {
                    arrowDrawable = AppCompatResources.getDrawable(this.arrowView.getContext(), com.dalnolor.ovulationtracker.periodcalendar.R.drawable.down_arrow);
            }
        }

        // The note is read for any of the three bits; a null model leaves it null, which clears
        // noteView.
        if (model != null) {
            // read model.note
            modelNote = model.note;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, modelName);
        this.arrowView.setImageDrawable(arrowDrawable);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.noteView, modelNote);
    }
  }
  /**
   * Invalidates all binding expressions.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 lies in both masks, so a full invalidation rewrites every view.
        this.dirtyFlags = 0x4L;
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
   * Sets the bound model and schedules a rebind.
   * @param model the model to bind
   */
  @Override
  public void setModel(CycleCategory model) {
    // Registering in slot 0 routes the model's property changes through onFieldChange to
    // onChangeModel.
    updateRegistration(0, model);
    this.mModel = model;
    synchronized (this) {
        this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object model, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((CycleCategory) model, fieldId);
    }
    return false;
  }
  /**
   * Returning true schedules a rebind; field id 0 marks all views dirty via 0x1, id 16 marks only
   * the note via 0x2, and any other id changes nothing.
   */
  private boolean onChangeModel(CycleCategory model, int fieldId) {
    // any property of the model changed
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    // the property shown in noteView changed
    else if (fieldId == 16) {
      synchronized(this) {
          this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
