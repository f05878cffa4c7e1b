/*
 * Abstract base holding the fertileIcon, ovulationIcon and preOvulationIcon ImageViews.
 * InfoIconsBinding maps them by id and passes them in constructor order, fertileIcon first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeIconBinding extends ViewDataBinding {
    public final ImageView fertileIcon;
    public final ImageView ovulationIcon;
    public final ImageView preOvulationIcon;

    public ThreeIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView fertileIcon, ImageView ovulationIcon, ImageView preOvulationIcon) {
        super(bindingComponent, root, localFieldCount);
        this.fertileIcon = fertileIcon;
        this.ovulationIcon = ovulationIcon;
        this.preOvulationIcon = preOvulationIcon;
    }
}
