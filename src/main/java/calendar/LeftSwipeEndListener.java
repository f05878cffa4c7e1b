package calendar;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Second half of the left swipe. Once swipeView has slid out to the left, it enters again from
 * the right edge (X from 1.0 to 0.0 of parent width) at the fragment's animation duration.
 */
public class LeftSwipeEndListener implements Animation.AnimationListener{
    public final TodayFragment fragment;

    public LeftSwipeEndListener(TodayFragment todayFragment) {
        this.fragment=todayFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
           FrameLayout layout = fragment.binding.swipeView;
        Animation slideLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        slideLeft.setDuration(fragment.animationDuration);
        slideLeft.setInterpolator(new AccelerateInterpolator());
        layout.startAnimation(slideLeft);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
