/*
 * Abstract binding that holds a FrameLayout container and the included toolbar's own binding, both
 * fixed in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  public final FrameLayout frameContainer;
  /**
   * A nested ToolbarBinding rather than a view, so toolbar widgets are reached through its fields.
   */
  public final ToolbarBinding toolbar;

  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
  }
}
