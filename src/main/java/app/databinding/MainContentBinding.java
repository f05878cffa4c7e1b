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

/**
 * Every view field is final and is set only by the constructor.
 */
public abstract class MainContentBinding extends ViewDataBinding {

    public final TextView textVersion;
    public final CardView cardTop;
    public final FrameLayout frameAd;
    public final CardView cardBottom;
    public final ImageView imgOne;
    public final ImageView imgTwo;
    public final ImageView imgThree;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutBody;
    public final LinearLayout layoutFooter;
    public final RelativeLayout layoutRelative;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final AVLoadingIndicatorView loadingIndicator;
    public final TextView textLabel;
    public final TextView textSubtitle;
    public final Toolbar toolbar;
    /**
     * Not assigned in this class; only an implementation's setItem can set it.
     */
    public CalendarState mViewModel;

    /**
     * The constructor takes twenty-one views, but ad and rootLayout are not stored. rootLayout
     * sits between layoutFirst and layoutSecond, so positional callers must keep that slot even
     * though it is dropped.
     */
    public MainContentBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 AdView ad,
                                 TextView textVersion, CardView cardTop, FrameLayout frameAd, CardView cardBottom,
                                 ImageView imgOne, ImageView imgTwo, ImageView imgThree,
                                 LinearLayout layoutHeader, LinearLayout layoutBody, LinearLayout layoutFooter,
                                 RelativeLayout layoutRelative,
                                 LinearLayout layoutFirst, LinearLayout rootLayout, LinearLayout layoutSecond, LinearLayout layoutThird,
                                 LinearLayout layoutFourth,
                                 AVLoadingIndicatorView loadingIndicator,
                                 TextView textLabel, TextView textSubtitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textVersion = textVersion;
        this.cardTop = cardTop;
        this.frameAd = frameAd;
        this.cardBottom = cardBottom;
        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.imgThree = imgThree;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
        this.layoutRelative = layoutRelative;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.loadingIndicator = loadingIndicator;
        this.textLabel = textLabel;
        this.textSubtitle = textSubtitle;
        this.toolbar = toolbar;
    }

    /**
     * Despite its name, this takes the CalendarState that mViewModel holds.
     */
    public abstract void setItem(CalendarState viewModel);

}
