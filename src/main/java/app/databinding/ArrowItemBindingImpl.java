/*
 * Binds a FormatOption's selectLabel and selectValue into two TextViews with androidx data
 * binding. The constructor maps the layout's views into a five-slot array, registers itself on the
 * root view and marks everything dirty. setItem and change events on the observed item set bit
 * 0x1, and invalidateAll sets bit 0x2. Each of these requests a rebind, and executeBindings takes
 * and clears the flags under the object lock before rewriting both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import optionmodel.FormatOption;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ArrowItemBindingImpl extends ArrowItemBinding {

    /**
     * Views located by id rather than by tag; the number stored for each id is its slot in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x2 before
     * any read.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.imgDown, 4);
    }

    // views
    public final TextView textTitle;
    public final TextView textSubtitle;

    public ArrowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 1 and 2 are the text views, and 3 and 4 are the
        // images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ArrowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the item that setItem registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag each mapped view carried in the layout, so the views keep no binding
        // marker.
        this.rootLayout.setTag(null);
        this.textTitle = (TextView) bindings[1];
        this.textTitle.setTag(null);
        this.textSubtitle = (TextView) bindings[2];
        this.textSubtitle.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find this binding again from
        // its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        FormatOption item = mItem;

        // 0x3 is the item bit 0x1 plus bit 0x2 set by invalidateAll(). Either rewrites both title and
        // subtitle.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item both locals stay null, so both text views are cleared.
            if (item != null) {
                // read item.title
                itemTitle = item.selectLabel;
                // read item.subtitle
                itemSubtitle = item.selectValue;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, an item with selectLabel "Size" and selectValue "Large" sets flag 0x1,
            // passes the 0x3 test, and the views show Size and Large.
            TextViewBindingAdapter.setText(this.textTitle, itemTitle);
            TextViewBindingAdapter.setText(this.textSubtitle, itemSubtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeItem((FormatOption) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(FormatOption Item, int fieldId) {
        // Only field id 0 dirties the row; other property ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(FormatOption Item) {
        // Makes the new item observed slot 0 in place of any earlier one, so its later changes
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        // Bit 0x1 makes the next executeBindings() rewrite title and subtitle from the new item.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind is still owed, for example 0x2 right after construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
