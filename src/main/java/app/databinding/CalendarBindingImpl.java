/*
 * Binds a CalendarModel to the calendar screen. The constructor maps the layout's views into a
 * 25-entry array, hands them to CalendarBinding and requests a first bind. Changes reach the views
 * through a bit field: setViewModel and whole-model notifications set 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears those bits under the lock, then writes the model's day
 * names into the seven day labels. Only those labels are bound; the other views are exposed as
 * references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jutt.com.zcalenderview.ZCalenderView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import model.CalendarModel;

public  class CalendarBindingImpl extends  CalendarBinding  {

/**
 * Maps view ids to array slots for views that are found by id. Slot 0 (the root layout) and slots
 * 1 to 7 (the day labels) are filled from the layout's binding tags instead. For example,
 * R.id.calendarView maps to 10, and bindings[10] becomes calendarView.
 */
public static final SparseIntArray sViewsWithIds;

static
{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.weekDay, 8);
    sViewsWithIds.put(R.id.calView, 9);
    sViewsWithIds.put(R.id.calendarView, 10);
    sViewsWithIds.put(R.id.bottomView, 11);
    sViewsWithIds.put(R.id.linEditPeriod, 12);
    sViewsWithIds.put(R.id.goToday, 13);
    sViewsWithIds.put(R.id.linpredicted, 14);
    sViewsWithIds.put(R.id.linpday, 15);
    sViewsWithIds.put(R.id.linovulation, 16);
    sViewsWithIds.put(R.id.detailView, 17);
    sViewsWithIds.put(R.id.texDateDetail, 18);
    sViewsWithIds.put(R.id.recycler, 19);
    sViewsWithIds.put(R.id.calViewEdit, 20);
    sViewsWithIds.put(R.id.calendarViewEdit, 21);
    sViewsWithIds.put(R.id.linCancel, 22);
    sViewsWithIds.put(R.id.linUpdate, 23);
    sViewsWithIds.put(R.id.goTodayEdit, 24);
}

/**
 * Holds the pending-change bits. It starts with all bits set, and invalidateAll in the constructor
 * replaces that with 0x2. Every read and write happens while synchronized on this binding.
 */
public long dirtyFlags = -1L;

public CalendarBindingImpl(
        @Nullable final DataBindingComponent bindingComponent
        , @NonNull final View root
) {
    // An array of 25 covers slots 0 to 24, and 24 is the largest index in sViewsWithIds. No
    // included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
}

private CalendarBindingImpl(
        @Nullable final DataBindingComponent bindingComponent
        , @NonNull final View root
        , final Object[] bindings
) {
    // A single local field slot, slot 0, is used for the registered view model.
    super(
            bindingComponent
            , root
            , 1
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[20]
            , (ZCalenderView) bindings[10]
            , (ZCalenderView) bindings[21]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[8]
    );
    // Clears the binding tags that were read during mapping, which leaves each view's tag free.
    this.dayLabel1.setTag(null);
    this.dayLabel2.setTag(null);
    this.dayLabel3.setTag(null);
    this.dayLabel4.setTag(null);
    this.dayLabel5.setTag(null);
    this.dayLabel6.setTag(null);
    this.dayLabel7.setTag(null);
    this.rootLayout.setTag(null);

    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);

    // Schedules the first executeBindings, so the labels are set even before a model arrives.
    this.invalidateAll();
}


@Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigning here, rather than OR-ing, drops any other bits. 0x2 on its own is enough
            // to pass the 0x3 check in executeBindings.
            this.dirtyFlags =0x2L;
        }
        this.requestRebind();
    }
@Override
    public boolean hasPendingBindings() {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 0 is the view model registered in setViewModel. Returning true makes the library
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(
            final int localFieldId
            , @Nullable final Object object
            , final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CalendarModel) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeViewModel(
            final CalendarModel viewModel
            , final int fieldId
    ) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // Only a whole-object change marks the labels dirty. A property-specific id returns
            // false below and triggers no rebind.
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during the writes
        // below sets a bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CalendarModel viewModel = this.mViewModel;
        String label0 = null;
        String label1 = null;
        String label2 = null;
        String label3 = null;
        String label4 = null;
        String label5 = null;
        String label6 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or a null dayNames list leaves all seven labels null, which shows them
            // empty.
            final ArrayList<String> labels = (viewModel != null) ? viewModel.dayNames : null;
            // The list needs at least seven entries, or get throws IndexOutOfBoundsException.
            // Entry 0 goes to dayLabel1, 1 to dayLabel2, 2 to dayLabel3 and so on, up to 6 for
            // dayLabel7.
            if (labels != null) {
                label1 = labels.get(1);
                label0 = labels.get(0);
                label5 = labels.get(5);
                label2 = labels.get(2);
                label6 = labels.get(6);
                label3 = labels.get(3);
                label4 = labels.get(4);
            }
        }

        // Example: after setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the labels
        // are written. With flags of 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel1, label0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel2, label1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel3, label2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel4, label3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel5, label4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel6, label5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel7, label6);
        }
    }
    @Override
    public void setViewModel(
            @Nullable
            final CalendarModel viewModel) {
        // Moves the change listener from the previous model to this one, so its notifications
        // reach onFieldChange as slot 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // field id of the view model variable
        notifyPropertyChanged(1);
        // Defers the label writes to the next executeBindings instead of doing them here.
        super.requestRebind();
    }
/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
