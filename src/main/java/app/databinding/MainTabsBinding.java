/*
 * Abstract base exposing the main screen's add button, tab layout, title text and view pager.
 * MainActivityBinding maps these from the layout and passes them to this constructor, together
 * with the ad container and toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once here from the mapped layout and cannot be reassigned.
     */
    public final ImageView addImageView;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager viewPager;

    public MainTabsBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout adView, ImageView addImageView, TabLayout tabLayout, TextView titleView, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.addImageView = addImageView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
