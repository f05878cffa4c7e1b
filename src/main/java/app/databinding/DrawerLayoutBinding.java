package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerLayoutBinding extends ViewDataBinding {
    public final FrameBinding appBar;
    public final DrawerLayout drawerLayout;

    public DrawerLayoutBinding(Object obj, View view, int i, DrawerLayout drawerLayout, ImageView appBar, FrameBinding imageView, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.drawerLayout = drawerLayout;
        // The field appBar takes the FrameBinding argument named imageView. Argument names do not
        // match field names in this constructor.
        this.appBar = imageView;
    }
}
