/*
 * Gives every RecyclerView item the same inset on all four sides, converted once from a dimension
 * resource to pixels.
 */
package app.garlatia;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  public int spacing;

  /**
   * spacing is a dimension resource id, not pixels; an unknown id throws
   * Resources.NotFoundException.
   */
  public SpacingItemDecoration(Context context, int spacing) {
    Resources resources = context.getResources();
    this.spacing = resources.getDimensionPixelSize(spacing);
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.set(0, 0, 0, 0);
    // Neighbouring items each add their own inset, so an 8px resource leaves 16px between items
    // and 8px at the list edges.
    outRect.set(spacing, spacing, spacing, spacing);
  }
}
