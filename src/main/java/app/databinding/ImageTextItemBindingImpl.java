/*
 * Binds an item layout made of a container, an icon and a label. onFieldChange treats slot 0 as a
 * DateStyle: whole-object changes to it set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * then clears the icon image and the label text, and uses no values from the DateStyle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import app.calendar.style.DateStyle;

public  class ImageTextItemBindingImpl extends  ImageTextItemBinding  {

public long dirtyFlags = -1L;
/**
 * Kept here rather than in ImageTextItemBinding, and taken from slot 2.
 */
public final TextView label;

public ImageTextItemBindingImpl(
        @Nullable final DataBindingComponent bindingComponent
        , @NonNull final View root
) {
    // No id map is passed, so all three slots come from the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
}

private ImageTextItemBindingImpl(
        @Nullable final DataBindingComponent bindingComponent
        , @NonNull final View root
        , final Object[] bindings
) {
    super(
            bindingComponent
            , root
            , 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
    );
    this.icon.setTag(null);
    this.container.setTag(null);
    this.label = (TextView) bindings[2];
    this.label.setTag(null);

    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
}


@Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags =0x2L;
        }
        this.requestRebind();
    }
@Override
    public boolean hasPendingBindings() {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId
            , @Nullable final Object object
            , final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DateStyle) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeViewModel(
            final DateStyle viewModel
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the writes below schedules
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Any set bit in the mask writes resource 0, which leaves the ImageView with no drawable,
        // and null text, which empties the label.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageResource(0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, null);
        }
    }
/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
