/*
 * Maps the main screen layout into MainTabsBinding's fields: a toolbar, a title, an add button, a
 * tab layout, a view pager and an ad container. No data is bound, so executeBindings only clears
 * the pending flag that invalidateAll sets. The binding serves to give typed access to these
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class MainActivityBinding extends MainTabsBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Each child view is found by id; the slot numbers match the casts in the constructor.
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.toolbar, 1);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.textTitle, 2);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.imgAdd, 3);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.tabLayout, 4);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.viewPager, 5);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.adView, 6);
    }

    public MainActivityBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private MainActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root LinearLayout and 6 a RelativeLayout passed as adView. Slot 1 is the
        // Toolbar, and slots 3, 4, 2 and 5 go to addImageView, tabLayout, titleView and viewPager.
        super(component, view, 0, (RelativeLayout) bindings[6], (ImageView) bindings[3], (TabLayout) bindings[4], (TextView) bindings[2], (Toolbar) bindings[1], (ViewPager) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.dalnolor.ovulationtracker.periodcalendar.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, change events are never accepted.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as executeBindings reads none.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }
}
