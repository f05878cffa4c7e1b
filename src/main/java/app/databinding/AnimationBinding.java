/*
 * Abstract data-binding base for a layout that holds a Lottie animation view and an icon image.
 * Its constructor hands only the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {

  public AnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LottieAnimationView animation
    , ImageView iconImg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
