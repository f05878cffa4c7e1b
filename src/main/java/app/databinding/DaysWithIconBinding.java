package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.DayModel;
import com.dalnolor.ovulationtracker.periodcalendar.R;

/**
 * Binds a DayModel: an icon, two texts, and whether the data or the empty layout shows, depending
 * on the model's items.
 */
public class DaysWithIconBinding extends BaseDaysRecyclerBinding  {

    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    public long mDirtyFlags = -1L;

    public DaysWithIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots. Slot 6 is the recycler from viewIds; slots 0 to 5 come from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private DaysWithIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes dataLayout, and slot 0, the root, becomes rootLayout. Slot numbers
        // follow the layout, not the field names.
        super(bindingComponent, root, 1
              , (android.widget.LinearLayout) bindings[1]
, (android.widget.LinearLayout) bindings[0]
, (android.widget.LinearLayout) bindings[2]
, (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.dataLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.recycler, 6);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable DayModel Model) {
        // Slot 0 is the only local field, matching the count of 1 passed above.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeModel((DayModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DayModel Model, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // loading values from variables
        java.lang.String emptyDescription = null;
        int emptyIcon = 0;
        java.lang.String emptyTitle = null;
        DayModel model = mModel;
        // Stays false for a null model or a null list, so both count as having no items.
        boolean modelItemsSizeGreaterThan0 = false;
        int dataLayoutVisibility = 0;
        int emptyLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                emptyDescription = model.emptyDescription;
            }
                if (model != null) {
                    if (model.getItems() != null) {
                        if (model.getItems().size() > 0) {
                            modelItemsSizeGreaterThan0 = true;
                        }
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= modelItemsSizeGreaterThan0 ? 0x20L : 0x10L;
                }
                // the data layout shows only when there are items
                dataLayoutVisibility = (modelItemsSizeGreaterThan0) ? android.view.View.VISIBLE : android.view.View.GONE;
            // With a null model, emptyIcon stays 0 and both texts are set to null.
            if (model != null) {
                emptyIcon = model.emptyIcon;
            }
            if (model != null) {
                emptyTitle = model.emptyTitle;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= !modelItemsSizeGreaterThan0 ? 0x8L : 0x4L;
            }
                // the empty layout shows only when there are no items
                emptyLayoutVisibility = (!modelItemsSizeGreaterThan0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both visibilities come from one flag, so exactly one layout shows. Three items give
            // data VISIBLE and empty GONE; an empty list gives the reverse.
            this.dataLayout.setVisibility(dataLayoutVisibility);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            this.mboundView3.setImageResource(emptyIcon);
            TextViewBindingAdapter.setText(this.mboundView4, emptyTitle);
            TextViewBindingAdapter.setText(this.mboundView5, emptyDescription);
        }
    }

}
