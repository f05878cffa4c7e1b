/*
 * Concrete calendar-screen binding that maps thirty view slots from the inflated root, passes them
 * to CalendarScreenBinding, and runs the usual dirty-flag cycle. Bit 0x1 marks a change reported
 * by the observed model, and 0x2 marks a full invalidation. executeBindings only clears the bits
 * and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import devs.mulham.horizontalcalendar.HorizontalCalendarView;
import model.CalendarModel;

public class CalendarScreenImplBinding extends CalendarScreenBinding  {

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CalendarScreenImplBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 30 slots: views whose ids appear in viewIds land at the
        // listed index, and slot 0, which is not in the map, receives the tagged root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIds));
    }

    private CalendarScreenImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, the one onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
              , (android.widget.TextView) bindings[17]
              , (android.widget.LinearLayout) bindings[28]
              , (HorizontalCalendarView) bindings[7]
              , (androidx.cardview.widget.CardView) bindings[9]
              , (android.widget.TextView) bindings[16]
              , (android.widget.TextView) bindings[13]
              , (android.widget.LinearLayout) bindings[26]
              , (android.widget.TextView) bindings[19]
              , (android.widget.HorizontalScrollView) bindings[20]
              , (android.widget.ImageView) bindings[14]
              , (android.widget.LinearLayout) bindings[3]
              , (android.widget.ImageView) bindings[11]
              , (android.widget.LinearLayout) bindings[18]
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.LinearLayout) bindings[5]
              , (android.widget.LinearLayout) bindings[22]
              , (android.widget.LinearLayout) bindings[25]
              , (androidx.cardview.widget.CardView) bindings[21]
              , (android.widget.TextView) bindings[29]
              , (android.widget.LinearLayout) bindings[1]
              , (androidx.recyclerview.widget.RecyclerView) bindings[27]
              , (androidx.cardview.widget.CardView) bindings[24]
              , (android.widget.ImageView) bindings[10]
              , (androidx.core.widget.NestedScrollView) bindings[8]
              , (android.widget.FrameLayout) bindings[12]
              , (android.widget.TextView) bindings[15]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[23]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[2]
        );
        // The root carried a layout tag only so that mapBindings could place it in slot 0; the tag
        // is cleared once mapping is done.
        this.rootLayout.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, which is where the data binding
        // library looks up the existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2 and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    /**
     * Maps layout view ids to slot indexes 1 through 29; each index must agree with the cast at
     * the same position in the private constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.periodcycle_card, 1);
        viewIds.put(R.id.txtperiodcycle, 2);
        viewIds.put(R.id.lastperiodcycle_card, 3);
        viewIds.put(R.id.txtlastperiod, 4);
        viewIds.put(R.id.linbleedingtime, 5);
        viewIds.put(R.id.txtbleedingtime, 6);
        viewIds.put(R.id.calendarView, 7);
        viewIds.put(R.id.scrollRoot, 8);
        viewIds.put(R.id.circlecard, 9);
        viewIds.put(R.id.rightswipe, 10);
        viewIds.put(R.id.leftswipe, 11);
        viewIds.put(R.id.swipeView, 12);
        viewIds.put(R.id.dateSelected, 13);
        viewIds.put(R.id.icon, 14);
        viewIds.put(R.id.topText, 15);
        viewIds.put(R.id.cycleDay, 16);
        viewIds.put(R.id.bottomText, 17);
        viewIds.put(R.id.linEditPeriod, 18);
        viewIds.put(R.id.editLogText, 19);
        viewIds.put(R.id.horizontalScrollView, 20);
        viewIds.put(R.id.logyoursymptomscard, 21);
        viewIds.put(R.id.linlogyoursympltoms, 22);
        viewIds.put(R.id.txtchnaceofgettingpreg, 23);
        viewIds.put(R.id.report_card, 24);
        viewIds.put(R.id.linrecod, 25);
        viewIds.put(R.id.detailView, 26);
        viewIds.put(R.id.recycler, 27);
        viewIds.put(R.id.btnlogyoursymptoms, 28);
        viewIds.put(R.id.logyoursymptomstext, 29);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs into the flags, because a full invalidation makes any
                // pending 0x1 redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a model change or an invalidation, means
            // executeBindings has not run since that bit was set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable CalendarModel Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeModel((CalendarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any other fieldId returns false, so a change to a single property of the model schedules no
     * rebind.
     */
    private boolean onChangeModel(CalendarModel Model, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means a flag set by another thread after this point
            // schedules a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
    }

}
