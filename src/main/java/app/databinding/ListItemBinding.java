/*
 * Abstract binding base for a list row: it keeps the container, subtitle and divider views given
 * by a subclass constructor, and leaves setItem to subclasses, which bind a FormatOption.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import optionmodel.FormatOption;

public abstract class ListItemBinding extends ViewDataBinding {

    public FormatOption item;
    public final LinearLayout container;
    public final TextView subtitleText;
    public final View divider;

    public ListItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imgArrow, LinearLayout container, TextView subtitleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public abstract void setItem(FormatOption item);
}
