// Stand-in for HorizontalCalendarView of devs.mulham's horizontal calendar (not served here): a
// horizontal RecyclerView of days that reports which item sits at its centre. It reads no style
// attributes, so W0, U0 and V0 stay null.
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalCalendarView extends RecyclerView {

    /** The text style declared on the view (app's CalendarTextStyle), or null. */
    public Object W0;
    /** The default and the selected item colours declared on the view (app's ColorSet), or null. */
    public Object U0;
    public Object V0;
    /** How many cells the centre is from the first visible one. */
    public int X0;

    public HorizontalCalendarView(Context context) {
        super(context);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The centre position of the last finished layout or scroll. */
    public int centerPosition = NO_POSITION;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centerPosition = findCenterPosition();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        centerPosition = findCenterPosition();
    }

    /**
     * The adapter position that the strip shows at its centre, or NO_POSITION before the first
     * layout. It is kept from the last layout or scroll, so that items bound while the list is
     * being laid out see the whole strip's centre and not that of the children laid out so far.
     */
    public int getPositionOfCenterItem() {
        return centerPosition;
    }

    /** The adapter position of the child nearest the view's centre, or NO_POSITION. */
    int findCenterPosition() {
        int center = getWidth() / 2;
        int best = NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getChildAdapterPosition(child);
            }
        }
        return best;
    }

    /** Speed of later smooth scrolls, in milliseconds per inch. */
    public void setSmoothScrollSpeed(float millisecondsPerInch) {
        if (getLayoutManager() instanceof HorizontalLayoutManager) {
            ((HorizontalLayoutManager) getLayoutManager()).millisecondsPerInch = millisecondsPerInch;
        }
    }
}
