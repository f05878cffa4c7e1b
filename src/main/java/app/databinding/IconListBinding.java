/*
 * Abstract base for a row binding that shows a DateStyle with an icon inside a LinearLayout.
 * IconCardBinding maps the views, passes them here and implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.calendar.style.DateStyle;

public abstract class IconListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView iconView;
    /**
     * Assigned by the subclass's setItem and read during its executeBindings.
     */
    public DateStyle item;

    public abstract void setItem(DateStyle item);

    public IconListBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
    }
}
