/*
 * Abstract row binding that keeps the root LinearLayout and the bound FormatOption; its two
 * ImageView arguments are accepted but not kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import optionmodel.FormatOption;

public abstract class ArrowItemBinding extends ViewDataBinding {

    public FormatOption mItem;
    public final LinearLayout rootLayout;

    public ArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgArrow, ImageView imgDown, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(FormatOption item);
}
