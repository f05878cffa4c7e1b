/*
 * Abstract binding for the main screen content. It exposes nineteen views as final fields,
 * covering the toolbar and title, bottom-tab rows, loading overlay, alert cards and fragment
 * container. It also holds a CalendarState in mViewModel. The constructor copies each kept view
 * argument into its field, and subclasses supply the state through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

import calendar.state.CalendarState;

public abstract class MainContentBinding extends ViewDataBinding {

    public final TextView alertText;
    public final CardView cardAddNote;
    public final FrameLayout frameContainer;
    public final CardView futureDateAlert;
    public final ImageView imgFilter;
    public final ImageView imgInfo;
    public final ImageView imgSetting;
    public final LinearLayout linBottomTab;
    public final LinearLayout linCalendar;
    public final LinearLayout linChart;
    /**
     * linLoading is a RelativeLayout despite its lin prefix, unlike the other lin fields, which
     * are LinearLayouts.
     */
    public final RelativeLayout linLoading;
    public final LinearLayout linMain;
    public final LinearLayout linRecord;
    public final LinearLayout linToday;
    public final LinearLayout linTips;
    public final AVLoadingIndicatorView loadingIndicator;
    public final TextView syncingText;
    public final TextView textTitle;
    /**
     * A plain androidx Toolbar view, not a nested ToolbarBinding as FrameBinding and
     * WebViewBinding hold.
     */
    public final Toolbar toolbar;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public CalendarState mViewModel;

    /**
     * The constructor takes twenty-one views, but adView and linMenu are not stored. linMenu
     * sits between linMain and linRecord, so positional callers must keep that slot even
     * though it is dropped.
     */
    public MainContentBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 AdView adView,
                                 TextView alertText, CardView cardAddNote, FrameLayout frameContainer, CardView futureDateAlert,
                                 ImageView imgFilter, ImageView imgInfo, ImageView imgSetting,
                                 LinearLayout linBottomTab, LinearLayout linCalendar, LinearLayout linChart,
                                 RelativeLayout linLoading,
                                 LinearLayout linMain, LinearLayout linMenu, LinearLayout linRecord, LinearLayout linToday,
                                 LinearLayout linTips,
                                 AVLoadingIndicatorView loadingIndicator,
                                 TextView syncingText, TextView textTitle, Toolbar toolbar) {
        // The local field count passed here sizes the observable slots the subclass may register;
        // this class registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        // adView is given no field, so the ad view can only be found through the root view
        // hierarchy.
        this.alertText = alertText;
        this.cardAddNote = cardAddNote;
        this.frameContainer = frameContainer;
        this.futureDateAlert = futureDateAlert;
        this.imgFilter = imgFilter;
        this.imgInfo = imgInfo;
        this.imgSetting = imgSetting;
        this.linBottomTab = linBottomTab;
        this.linCalendar = linCalendar;
        this.linChart = linChart;
        this.linLoading = linLoading;
        this.linMain = linMain;
        this.linRecord = linRecord;
        this.linToday = linToday;
        this.linTips = linTips;
        this.loadingIndicator = loadingIndicator;
        this.syncingText = syncingText;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    public abstract void setItem(CalendarState viewModel);

}
