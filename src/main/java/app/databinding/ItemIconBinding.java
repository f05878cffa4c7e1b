/*
 * Abstract data-binding base for a row with an icon, a container and a label, bound to a
 * MeasurementEntry. Subclasses implement setItem, which fills the public item field and refreshes
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import health.entry.MeasurementEntry;

public abstract class ItemIconBinding extends ViewDataBinding {

  public final ImageView iconView;
  public final LinearLayout container;
  public final TextView label;
  public MeasurementEntry item;

  public ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView iconView
    , LinearLayout container
    , TextView label
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.label = label;
  }


  public abstract void setItem(MeasurementEntry item);

}
