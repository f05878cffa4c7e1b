/*
 * Abstract data-binding base for a two-tab header above a NonSwipeableViewPager, bound to a
 * ChartModel through tabItem and the abstract setTabItem that TabPagerBindingImpl implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.utils.NonSwipeableViewPager;

import models.ChartModel;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final LinearLayout tabContainer;
    public final TextView firstTab;
    public final TextView secondTab;
    public final NonSwipeableViewPager pager;
    /**
     * Holds the bound model and may be null; the subclass styles null the same way as selectedTab
     * 0.
     */
    public ChartModel tabItem;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout tabContainer
            , TextView firstTab
            , TextView secondTab
            , NonSwipeableViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.pager = pager;
    }


    public abstract void setTabItem(ChartModel tabItem);

}
