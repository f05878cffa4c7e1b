/*
 * Abstract base for a drawer screen binding, holding the root DrawerLayout and the binding of the
 * included app bar. MainDrawerBinding maps the views and passes them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerLayoutBinding extends ViewDataBinding {
    /**
     * Child binding for the included app bar; the subclass runs it, invalidates it and asks it for
     * pending work along with its own state.
     */
    public final FrameBinding appBar;
    public final DrawerLayout drawerLayout;

    public DrawerLayoutBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, ImageView imgDrawer, FrameBinding appBar, LinearLayout linDrawerTop, RecyclerView recyclerDrawer) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.appBar = appBar;
    }
}
