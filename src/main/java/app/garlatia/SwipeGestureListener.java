/*
 * Detects flings on a view: onTouch passes every event to a GestureDetector whose
 * SwipeFlingListener picks the dominant axis. A horizontal fling past both thresholds shifts the
 * owning fragment's horizontal calendar by one position. A vertical one is consumed without moving
 * the calendar.
 */
package app.garlatia;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import calendar.TodayFragment.CircleSwipeListener;

import app.calendar.CalendarController;

import java.util.Objects;

/**
 * The fling handler casts this listener to CircleSwipeListener, so instances must be that subclass.
 */
public class SwipeGestureListener implements View.OnTouchListener {

  public final GestureDetector detector;


  public SwipeGestureListener(Context context) {
    detector = new GestureDetector(context, new SwipeFlingListener());
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    // Returns the detector's verdict; because onDown returns true, the down event is consumed and
    // the detector receives the rest of the gesture.
    return detector.onTouchEvent(motionEvent);
  }

  public final class SwipeFlingListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Distance is in pixels between the two events, and velocity is in pixels per second as
     * reported by GestureDetector.
     */
    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    @Override
    public boolean onDown(MotionEvent motionEvent) {
      return true;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
      boolean result = false;

      try {
        float diffY = event2.getY() - event1.getY();
        float diffX = event2.getX() - event1.getX();
        // The larger displacement picks the axis: dx 150 and dy -40 count as horizontal.
        if (Math.abs(diffX) > Math.abs(diffY)) {
          // Both limits must be passed: a 150px move at 80 px/s is ignored and returns false.
          if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
            // Horizontal swipes move the calendar by one position
            CalendarController horizontalCalendar = ((CircleSwipeListener) SwipeGestureListener.this).fragment.horizontalCalendar;
            // A positive diffX is a rightward drag, which moves the centre one position back; a
            // leftward drag moves it forward.
            if (diffX > 0) {
              horizontalCalendar.centerOnPosition(horizontalCalendar.getCenterPosition() - 1);

            } else {
              horizontalCalendar.centerOnPosition(horizontalCalendar.getCenterPosition()+1);
            }
            result = true;
          } else {
            result = false;
          }
        } else {
          // A vertical fling past both limits returns true but leaves the calendar untouched.
          if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            if (diffY > 0) {
              Objects.requireNonNull(SwipeGestureListener.this);
            } else {
              Objects.requireNonNull(SwipeGestureListener.this);
            }
            result = true;
          } else {
            result = false;
          }
        }
      } catch (Exception exception) {
        // Any failure, such as this listener not being a CircleSwipeListener, is printed and the
        // fling reported unhandled.
        exception.printStackTrace();
        result = false;
      }
      return result;
    }
  }

}
