// Stand-in for NeumorphCardView of soup.neumorphism (not served here): a plain card.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Neumorph shadow attributes are ignored in this stub, unlike the library's card, which draws
 * those light and dark shadows.
 */
public class NeumorphCardView extends CardView {

    public NeumorphCardView(Context context) {
        super(context);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
