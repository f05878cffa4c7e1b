/*
 * Abstract base for a row that shows a FormatOption inside a LinearLayout with a bottom view.
 * ItemDetailBinding maps the views, hands them to this constructor and implements setItem to
 * observe the option.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import optionmodel.FormatOption;

public abstract class ItemFrameBinding extends ViewDataBinding {
    public final View bottomView;
    public final LinearLayout container;
    /**
     * The current option, assigned by setItem and read in executeBindings.
     */
    public FormatOption item;

    public abstract void setItem(FormatOption item);

    public ItemFrameBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgArrow, LinearLayout container, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.bottomView = bottomView;
    }
}
