/*
 * Abstract data-binding base for a row with a container and a title text view, bound to a
 * MeasurementEntry through the public item field and the setItem that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import health.entry.MeasurementEntry;

public abstract class ItemTitleBinding extends ViewDataBinding {

  public final LinearLayout container;
  public final TextView titleText;
  public MeasurementEntry item;

  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container
    , TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }


  public abstract void setItem(MeasurementEntry item);

}
