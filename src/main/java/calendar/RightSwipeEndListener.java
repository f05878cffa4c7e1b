package calendar;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Second half of the right swipe. Once swipeView has slid out to the right, it enters again from
 * the left edge (X from -1.0 to 0.0 of parent width) at the fragment's animation duration.
 */
public class RightSwipeEndListener implements Animation.AnimationListener{
    public final TodayFragment fragment;

    public RightSwipeEndListener(TodayFragment todayFragment) {
        this.fragment=todayFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
           FrameLayout layout = fragment.binding.swipeView;
           Animation  slideRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        slideRight.setDuration(fragment.animationDuration);
        slideRight.setInterpolator(new AccelerateInterpolator());
        layout.startAnimation(slideRight);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
