/*
 * Holds the CycleRecord a stats layout shows in stats; subclasses implement setStats, which in
 * StatsBinding stores the record and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import models.CycleRecord;

public abstract class BaseStatsBinding extends ViewDataBinding {

  public CycleRecord stats;

  public BaseStatsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setStats(CycleRecord stats);
}
