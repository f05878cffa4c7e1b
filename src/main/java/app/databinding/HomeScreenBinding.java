/*
 * Sets the text color of five bottom-tab labels from one bound CalendarState. setItem,
 * onFieldChange and invalidateAll only set bits in dirtyFlags while holding the binding's lock,
 * then request a rebind. executeBindings takes those bits and clears them in one step, picks a
 * color for each label and applies all five together. The constructor maps 27 view slots from the
 * root: slots 0 to 5 hold the root frame and the five labels, and the rest go to
 * MainContentBinding. The constructor ends with invalidateAll, so the first pass colors every
 * label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.state.CalendarState;
import com.google.android.gms.ads.AdView;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Colors the bottom-tab labels from the item's viewMode: 1 today, 2 calendar, 3 chart, 4 tips, 5 record.
 * The matching label gets actionbar and the others get tabDeselected.
 */
public class HomeScreenBinding extends MainContentBinding {

    /**
     * Gives each layout id that has no binding expression its slot in the array built by
     * mapBindings, slots 6 to 26, which the private constructor casts and passes to the
     * superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // Bit 0: the bound item, bit 1: full rebind.
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final TextView labelToday;
    public final TextView labelCalendar;
    public final TextView labelChart;
    public final TextView labelRecord;
    public final TextView labelTips;

    static {
        viewIds.put(R.id.linMain, 6);
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.textTitle, 8);
        viewIds.put(R.id.linMenu, 9);
        viewIds.put(R.id.imgInfo, 10);
        viewIds.put(R.id.imgFilter, 11);
        viewIds.put(R.id.imgSetting, 12);
        viewIds.put(R.id.frameContainer, 13);
        viewIds.put(R.id.linBottomTab, 14);
        viewIds.put(R.id.futureDateAlert, 15);
        viewIds.put(R.id.alertText, 16);
        viewIds.put(R.id.adView, 17);
        viewIds.put(R.id.linToday, 18);
        viewIds.put(R.id.linCalendar, 19);
        viewIds.put(R.id.linChart, 20);
        viewIds.put(R.id.linRecord, 21);
        viewIds.put(R.id.lintips, 22);
        viewIds.put(R.id.cardAddNote, 23);
        viewIds.put(R.id.linLoading, 24);
        viewIds.put(R.id.progress, 25);
        viewIds.put(R.id.syncingText, 26);
    }

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 27 covers indices 0 through 26, the highest slot used by viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIds));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must be passed in the order MainContentBinding's constructor declares them.
        // The local field count of 1 matches the single observed object, the item, at local id 0.
        super(bindingComponent, root, 1, (AdView) bindings[17], (TextView) bindings[16], (CardView) bindings[23],
                (FrameLayout) bindings[13], (CardView) bindings[15], (ImageView) bindings[11],
                (ImageView) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[14],
                (LinearLayout) bindings[19], (LinearLayout) bindings[20], (RelativeLayout) bindings[24],
                (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[21],
                (LinearLayout) bindings[18], (LinearLayout) bindings[22], (AVLoadingIndicatorView) bindings[25],
                (TextView) bindings[26], (TextView) bindings[8], (Toolbar) bindings[7]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clearing each view's tag removes the layout tag that mapBindings used to find it,
        // leaving the tag free for other uses.
        this.rootFrame.setTag(null);
        this.labelToday = (TextView) bindings[1];
        this.labelToday.setTag(null);
        this.labelCalendar = (TextView) bindings[2];
        this.labelCalendar.setTag(null);
        this.labelChart = (TextView) bindings[3];
        this.labelChart.setTag(null);
        this.labelRecord = (TextView) bindings[4];
        this.labelRecord.setTag(null);
        this.labelTips = (TextView) bindings[5];
        this.labelTips.setTag(null);
        // Storing the binding under the dataBinding id lets code that holds only the root view get
        // this binding back.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the starting value of -1 with only the full-rebind bit, so the
        // first executeBindings recomputes and applies every color.
        invalidateAll();
    }

    @Override
    public void setItem(CalendarState item) {
        // Registering the item as local field 0 routes its change notifications to onFieldChange.
        // Passing a new item replaces the previous registration.
        updateRegistration(0, item);
        this.mViewModel = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CalendarState item = this.mViewModel;
        // The mask 0x3 is non-zero when the item was set or changed (bit 0) or a full rebind was
        // asked for (bit 1). Both cases recompute all five colors.
        long itemFlags = dirtyFlags & 0x3L;
        int todayColor;
        int chartColor;
        int calendarColor;
        int recordColor;
        int tipsColor;
        if (itemFlags != 0L) {
            // A null item counts as viewMode 0, which matches no tab, so all five labels get
            // tabDeselected. For example, viewMode 3 makes only isChart true: labelChart gets
            // actionbar and the other four get tabDeselected.
            int itemViewMode = (item == null) ? 0 : item.viewMode;
            boolean isChart = itemViewMode == 3;
            boolean isToday = itemViewMode == 1;
            boolean isCalendar = itemViewMode == 2;
            boolean isRecord = itemViewMode == 5;
            boolean isTips = itemViewMode == 4;
            // These bits only record which branch was taken.
            if (itemFlags != 0L) {
                // These bits are ORed into the local copy only, so they never stay in the field
                // and never affect hasPendingBindings.
                dirtyFlags |= isChart ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isToday ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isCalendar ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isRecord ? (0x80L | 0x200L) : (0x40L | 0x100L);
            }
            chartColor = isChart
                    ? ViewDataBinding.getColorFromResource(labelChart, R.color.actionbar)
                    : ViewDataBinding.getColorFromResource(labelChart, R.color.tabDeselected);
            todayColor = isToday
                    ? ViewDataBinding.getColorFromResource(labelToday, R.color.actionbar)
                    : ViewDataBinding.getColorFromResource(labelToday, R.color.tabDeselected);
            calendarColor = isCalendar
                    ? ViewDataBinding.getColorFromResource(labelCalendar, R.color.actionbar)
                    : ViewDataBinding.getColorFromResource(labelCalendar, R.color.tabDeselected);
            recordColor = isRecord
                    ? ViewDataBinding.getColorFromResource(labelRecord, R.color.actionbar)
                    : ViewDataBinding.getColorFromResource(labelRecord, R.color.tabDeselected);
            tipsColor = isTips
                    ? ViewDataBinding.getColorFromResource(labelTips, R.color.actionbar)
                    : ViewDataBinding.getColorFromResource(labelTips, R.color.tabDeselected);
        } else {
            // These zeros are never applied, because the setTextColor block below uses the same
            // 0x3 mask and is skipped whenever this branch runs.
            todayColor = 0;
            tipsColor = 0;
            chartColor = 0;
            calendarColor = 0;
            recordColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.labelToday.setTextColor(todayColor);
            this.labelCalendar.setTextColor(calendarColor);
            this.labelChart.setTextColor(chartColor);
            this.labelRecord.setTextColor(recordColor);
            this.labelTips.setTextColor(tipsColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Returns true if a variable changed since the last bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks all binding expressions dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces all pending bits instead of adding to them. Dropping bit 0
            // loses nothing, because bit 1 alone passes the 0x3 mask and recomputes every color.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
