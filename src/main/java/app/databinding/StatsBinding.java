/*
 * Fills four text views from a CycleRecord: the start and end dates are formatted with the user's
 * date-format preference, the period length gets " Days" appended and the cycle length is shown as
 * a bare number. setStats sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings takes and
 * clears them under the lock and, when either is set, recomputes and writes all four texts. The
 * record isn't registered for observation, so only setStats or invalidateAll trigger a new pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import models.CycleRecord;

public class StatsBinding extends BaseStatsBinding {

  public final TextView startDateView;

  public final TextView endDateView;

  public final TextView lengthView;

  public final TextView cycleView;

  public long dirtyFlags = -1L;

  public StatsBinding(DataBindingComponent bindingComponent, View root) {
    // With a null id map, all five views are found by their binding tags: the root in slot 0 and
    // the four text views in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private StatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable is registered; onFieldChange accordingly reports
    // no change.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.startDateView = (android.widget.TextView) bindings[1];
    this.startDateView.setTag(null);
    this.endDateView = (android.widget.TextView) bindings[2];
    this.endDateView.setTag(null);
    this.lengthView = (android.widget.TextView) bindings[3];
    this.lengthView.setTag(null);
    this.cycleView = (android.widget.TextView) bindings[4];
    this.cycleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String startDateText = null;
    String periodLengthText = null;
    String cycleLengthText = null;
    String endDateText = null;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CycleRecord stats = this.stats;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null stats leaves all four strings null, clearing every view. Otherwise the date
            // format is read from preferences on each pass, so a changed setting shows after the
            // next rebind; a periodLength of 5 becomes "5 Days" and a cycleLength of 28 becomes
            // "28".
            if (stats != null) {
                // read app.garlatia.PeriodUtils.formatDate(stats.date, app.pref.UserPrefs.getDateFormat(com.dalnolor.ovulationtracker.periodcalendar.appBase.MyApp.getInstance()))
                startDateText = app.garlatia.PeriodUtils.formatDate(stats.startDate, app.pref.UserPrefs.getDateFormat(com.dalnolor.ovulationtracker.periodcalendar.appBase.MyApp.getInstance()));
                // read app.garlatia.PeriodUtils.formatDate(stats.start, app.pref.UserPrefs.getDateFormat(com.dalnolor.ovulationtracker.periodcalendar.appBase.MyApp.getInstance()))
                endDateText = app.garlatia.PeriodUtils.formatDate(stats.endDate, app.pref.UserPrefs.getDateFormat(com.dalnolor.ovulationtracker.periodcalendar.appBase.MyApp.getInstance()));
                // read (stats.length) + (" Days")


                periodLengthText = stats.periodLength + " Days";
                // read (stats.cycle) + ("")


                cycleLengthText = stats.cycleLength + "";
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.startDateView, startDateText);
        TextViewBindingAdapter.setText(this.endDateView, endDateText);
        TextViewBindingAdapter.setText(this.lengthView, periodLengthText);
        TextViewBindingAdapter.setText(this.cycleView, cycleLengthText);
    }
  }
  /**
   * Invalidates all binding expressions.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Sets the bound stats and schedules a rebind.
   * @param stats the stats to bind
   */
  @Override
  public void setStats(CycleRecord stats) {
    // Setting 0x1 before requestRebind ensures executeBindings sees a set bit and rewrites the
    // texts.
    this.stats = stats;
    synchronized (this) {
        this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * @return whether any binding is still pending.
   */
  @Override
  public boolean hasPendingBindings() {
    // True right after construction and after each setStats until executeBindings clears the
    // flags.
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object model, int fieldId) {
    return false;
  }
}
