package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeIconBinding extends ViewDataBinding {
    public final ImageView fertileIcon;
    public final ImageView ovulationIcon;
    public final ImageView preOvulationIcon;

    /**
     * Arguments map in order to fertileIcon, ovulationIcon and preOvulationIcon, so subclasses
     * must pass the views in that order.
     */
    public ThreeIconBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(obj, view, i);
        this.fertileIcon = imageView;
        this.ovulationIcon = imageView2;
        this.preOvulationIcon = imageView3;
    }
}
