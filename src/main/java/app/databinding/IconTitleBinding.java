/*
 * Abstract base holding an icon, a title and a root LinearLayout for a row; IconTitleItemBinding
 * fills them from the mapped views. It declares no bound variable, so nothing in it writes values
 * into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public IconTitleBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LinearLayout rootLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
