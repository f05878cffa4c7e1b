/*
 * Static helpers of several kinds: index and null checks that throw with messages built by
 * FormatUtils.lenientFormat; size estimates and leaf counts that walk a snapshot Node tree
 * recursively; builders that turn a date and a list of SyncToken entries into the texts and icons
 * of a CycleDayInfo for a period calendar; and colour, theme-attribute, system-property, listener
 * and collection utilities. getCycleDayInfo handles dates before the first token and tokens of
 * dayType 1 (period) or 3 (ovulation) itself, and passes other dates to buildPredictionInfo, which
 * scans forward for the next such token. The only shared state is isLightColor's per-thread
 * buffer.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import snapshot.BooleanNode;
import snapshot.ChildrenNode;
import snapshot.DoubleNode;
import snapshot.LeafNode;
import snapshot.LongNode;
import snapshot.NamedNode;
import snapshot.Node;
import snapshot.StringNode;

import com.google.android.material.resources.MaterialAttributes;

import validation.Validator;

import app.di.AdLog;
import app.di.ItemIterator;
import app.di.ListenerAction;

import app.model.CycleDayInfo;
import app.parcel.SyncToken;
import app.garlatia.PeriodUtils;

public class MiscUtils {
    /** isLightColor's buffer, one per thread. */
    private static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    /**
     * Accepts 0 <= index < size and returns index. A negative index is reported first; otherwise a
     * negative size throws IllegalArgumentException, and index 3 with size 3 gives "index (3) must
     * be less than size (3)".
     */
    public static int checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = FormatUtils.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size >= 0) {
                message = FormatUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                StringBuilder sb = new StringBuilder(26);
                sb.append("negative size: ");
                sb.append(size);
                throw new IllegalArgumentException(sb.toString());
            }
            throw new IndexOutOfBoundsException(message);
        }
        return index;
    }

    /**
     * Unlike checkElementIndex, index == size is allowed, as for an insertion position; a negative
     * size makes outOfBoundsMessage throw IllegalArgumentException instead.
     */
    public static int checkIndex(int index, int size) {
        if (index >= 0) {
            if (index <= size) {
                return index;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"));
    }

    /**
     * Requires 0 <= start <= end <= size. A bad start is reported before a bad end, and the
     * ordering message comes last: start 2, end 1, size 5 gives "end index (1) must not be less
     * than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    message = outOfBoundsMessage(end, size, "end index");
                } else {
                    message = FormatUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                }
            } else {
                message = outOfBoundsMessage(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Doubles and longs count 8, booleans 4, strings their length plus 2. A priority adds 24 plus
     * its own estimate, so "abc" with a double priority gives 5 + 24 + 8 = 37.
     */
    public static long estimateNodeSize(LeafNode<?> leafNode) {
        long size = 8;
        if (!(leafNode instanceof DoubleNode) && !(leafNode instanceof LongNode)) {
            if (leafNode instanceof BooleanNode) {
                size = 4;
            } else if (leafNode instanceof StringNode) {
                size = ((String) leafNode.getValue()).length() + 2;
            } else {
                StringBuilder message = new StringBuilder("Unknown leaf node type: ");
                message.append(leafNode.getClass());
                throw new IllegalArgumentException(message.toString());
            }
        }
        if (leafNode.priority.isEmpty()) {
            return size;
        }
        // The cast requires any priority to be a leaf node.
        return estimateNodeSize((LeafNode) leafNode.priority) + 24 + size;
    }

    /**
     * An empty node counts 4, a leaf uses estimateNodeSize, and children start at 1 and add key
     * length + 4 + the child's size each; {"a": 1.0} gives 1 + 1 + 4 + 8 = 14.
     */
    public static long estimateSerializedSize(Node node) {
        if (node.isEmpty()) {
            return 4;
        }
        if (node.isLeafNode()) {
            return estimateNodeSize((LeafNode) node);
        }
        // A non-empty, non-leaf node is expected to be a ChildrenNode; the message names the
        // actual class.
        boolean isChildren = node instanceof ChildrenNode;
        StringBuilder message = new StringBuilder("Unexpected node type: ");
        message.append(node.getClass());
        Validator.require(isChildren, message.toString());
        Iterator<NamedNode> iterator = node.iterator();
        long size = 1;
        while (true) {
            while (iterator.hasNext()) {
                NamedNode next = iterator.next();
                size = next.key.name.length() + size + 4 + estimateSerializedSize(next.node);
            }
            if (!node.getPriority().isEmpty()) {
                // A non-empty priority on a children node adds 12 plus its leaf estimate.
                size += 12 + estimateNodeSize((LeafNode) node.getPriority());
            }
            return size;
        }
    }

    /**
     * list must be non-empty, because its first token's dateInMillis is read before anything else.
     */
    public static CycleDayInfo getCycleDayInfo(long dateMillis, List<SyncToken> list, SyncToken syncToken, ArrayList<Long> cycleStarts) {
        CycleDayInfo periodInfo;
        CycleDayInfo noPeriodsInfo = new CycleDayInfo();
        // A date before the first token's dateInMillis yields the "No Periods" prompt.
        if (dateMillis < list.get(0).dateInMillis) {
            noPeriodsInfo.iconRes = R.drawable.period_progress;
            noPeriodsInfo.note = ("No Periods");
            noPeriodsInfo.title = ("Predictions will be more accurate if you log your past periods.");
            noPeriodsInfo.selected = true;
            return noPeriodsInfo;
        }
        // indexOf returns -1 for an absent token, so tokenIndex is only used in the branch where
        // the token is present.
        int tokenIndex = list.indexOf(syncToken);
        if (!list.contains(syncToken)) {
            int i = 0;
            // Finds the first token whose dateInMillis is after dateMillis, or list.size() when there is
            // none. The index is only meaningful if list is ordered by dateInMillis.
            while (i <= list.size() - 1 && dateMillis >= list.get(i).dateInMillis) {
                i++;
            }
            return buildPredictionInfo(syncToken, i, dateMillis, list);
        }
        // Only dayType 1 and 3 describe the day itself. Other values scan forward from the
        // token's own position for the next 1 or 3.
        int state = syncToken.dayType;
        if (state != 1 && state != 3) {
            return buildPredictionInfo(syncToken, tokenIndex, dateMillis, list);
        }
        // A period day is titled low chance; its note depends on whether it was recorded and, if
        // so, on whether the date is on or after the last cycle start.
        if (state == 1) {
            periodInfo = new CycleDayInfo();
            periodInfo.selected = true;
            periodInfo.title = "Low chance of getting pregnant";
            if (!syncToken.recorded) {
                periodInfo.iconRes = R.drawable.predicted_progress;
                periodInfo.note = ("Prediction: Period");
            } else if (dateMillis >= cycleStarts.get(cycleStarts.size() - 1).longValue()) {
                periodInfo.note = ("Period");
                // The current period's day is left unselected and keeps the default icon.
                periodInfo.selected = false;
            } else {
                periodInfo.note = ("Past: Period");
                periodInfo.iconRes = R.drawable.period_progress;
            }
            // The day number comes from PeriodUtils.getCycleDay over the whole list.
            periodInfo.dayText = new StringBuilder("Day ").append(PeriodUtils.getCycleDay(dateMillis, list)).toString();
        } else {
            if (state != 3) {
                return noPeriodsInfo;
            }
            CycleDayInfo ovulationInfo = new CycleDayInfo();
            ovulationInfo.selected = true;
            if (syncToken.recorded) {
                ovulationInfo.iconRes = R.drawable.period_progress;
                ovulationInfo.note = ("Past: Cycle");
                ovulationInfo.title = "Was a chance to conceive";
            } else {
                ovulationInfo.iconRes = R.drawable.predicted_progress;
                ovulationInfo.note = ("Prediction");
                ovulationInfo.title = "High chance of getting pregnant";
            }
            ovulationInfo.dayText = ("Ovulation");
            return ovulationInfo;
        }
        return periodInfo;
    }

    // Treats a colour as light when its relative luminance (the Y of CIE XYZ) exceeds 0.5.
    public static boolean isLightColor(int color) {
        // Colour 0 returns false at once, and alpha is ignored for other colours.
        if (color != 0) {
            // The buffer is created once per thread and reused on later calls.
            double[] xyz = TEMP_ARRAY.get();
            if (xyz == null) {
                xyz = new double[3];
                TEMP_ARRAY.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            double srgbRed = red / 255.0;
            double linearRed = srgbRed < 0.04045 ? srgbRed / 12.92 : Math.pow((srgbRed + 0.055) / 1.055, 2.4);
            double srgbGreen = green / 255.0;
            double linearGreen = srgbGreen < 0.04045 ? srgbGreen / 12.92 : Math.pow((srgbGreen + 0.055) / 1.055, 2.4);
            double srgbBlue = blue / 255.0;
            double linearBlue = srgbBlue < 0.04045 ? srgbBlue / 12.92 : Math.pow((srgbBlue + 0.055) / 1.055, 2.4);
            xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
            xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
            xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
            // Only Y decides: white gives Y 100, so 1.0 > 0.5 is light; mid grey 0x808080
            // linearises to about 0.216 per channel, so Y is about 0.216 and it counts as dark.
            return xyz[1] / 100.0 > 0.5;
        }
        return false;
    }

    // Draws color, with its alpha scaled by alphaFraction, over background.
    public static int layerColor(int background, int color, float alphaFraction) {
        // The overlay's own alpha is scaled and rounded first: alpha 255 with fraction 0.5 becomes
        // 128, then composited over background.
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alphaFraction)), background);
    }

    /**
     * Empty nodes count 0 and each leaf 1; priorities are not counted, and children are summed
     * recursively.
     */
    public static int countLeafNodes(Node node) {
        if (node.isEmpty()) {
            return 0;
        }
        if (node.isLeafNode()) {
            return 1;
        }
        Validator.require(node instanceof ChildrenNode,
                new StringBuilder("Unexpected node type: ").append(node.getClass()).toString());
        int count = 0;
        Iterator<NamedNode> iterator = node.iterator();
        while (iterator.hasNext()) {
            count += countLeafNodes(iterator.next().node);
        }
        return count;
    }

    /**
     * With startIndex at or past the end, returns the "No Periods" prompt. Otherwise scans from
     * startIndex to the first token with dayType 1 or 3.
     */
    public static CycleDayInfo buildPredictionInfo(SyncToken syncToken, int startIndex, long dateMillis, List<SyncToken> list) {
        String chanceText;
        String text;
        CycleDayInfo info = new CycleDayInfo();
        // Every path below ends unselected unless the token found was recorded.
        info.selected = false;
        if (startIndex < list.size()) {
            int index = startIndex;
            // With no token of dayType 1 or 3 at or after startIndex, the scan stops at the
            // end of the list and returns the info with empty texts.
            while (true) {
                if (index >= list.size()) {
                    return info;
                }
                // A dayType 1 token ahead means a period: recorded shows the cycle day, unrecorded
                // a countdown.
                if (list.get(index).dayType == 1) {
                    if (list.get(index).recorded) {
                        info.dayText = new StringBuilder("Day ").append(PeriodUtils.getCycleDay(dateMillis, list)).toString();
                        info.iconRes = R.drawable.period_progress;
                        text = "Past: Cycle";
                        info.note = text;
                        info.selected = true;
                    } else {
                        // The day count is one less than PeriodUtils.daysBetween: a result of 5
                        // shows "4 Days", and any count of 1 or less uses the singular, e.g. "0
                        // Day".
                        long daysBetween = PeriodUtils.daysBetween(dateMillis, list.get(index).dateInMillis) - 1;
                        if (daysBetween > 1) {
                            String days = String.valueOf(daysBetween);
                            StringBuilder builder = new StringBuilder(days.length() + 6);
                            builder.append(days);
                            builder.append(" Days");
                            text = builder.toString();
                        } else {
                            String days = String.valueOf(daysBetween);
                            StringBuilder builder = new StringBuilder(days.length() + 5);
                            builder.append(days);
                            builder.append(" Day");
                            text = builder.toString();
                        }
                        info.dayText = text;
                        info.iconRes = R.drawable.predicted_progress;
                        info.note = "Period in";
                        info.selected = false;
                    }
                    // This placeholder is always replaced by chanceText at the end, since break
                    // leads there.
                    info.title = ("  ");
                    // The chance wording follows the passed syncToken's dayType, not that of
                    // the token found by the scan.
                    if (syncToken.dayType != 2) {
                        chanceText = "Low chance of getting pregnant";
                    } else {
                        chanceText = "High chance of getting pregnant";
                    }
                    break;
                } else if (list.get(index).dayType == 3) {
                    if (list.get(index).recorded) {
                        info.dayText = new StringBuilder("Day ").append(PeriodUtils.getCycleDay(dateMillis, list)).toString();
                        info.iconRes = R.drawable.period_progress;
                        text = "Past: Cycle";
                        info.note = text;
                        info.selected = true;
                    } else {
                        long daysBetween = PeriodUtils.daysBetween(dateMillis, list.get(index).dateInMillis) - 1;
                        if (daysBetween > 1) {
                            String days = String.valueOf(daysBetween);
                            StringBuilder builder = new StringBuilder(days.length() + 6);
                            builder.append(days);
                            builder.append(" Days");
                            text = builder.toString();
                        } else {
                            String days = String.valueOf(daysBetween);
                            StringBuilder builder = new StringBuilder(days.length() + 5);
                            builder.append(days);
                            builder.append(" Day");
                            text = builder.toString();
                        }
                        info.dayText = text;
                        info.iconRes = R.drawable.predicted_progress;
                        info.note = "Ovulation in";
                        info.selected = false;
                    }
                    info.title = ("  ");
                    if (syncToken.dayType != 2) {
                        chanceText = "Low chance of getting pregnant";
                    } else {
                        chanceText = "Medium chance of getting pregnant";
                    }
                    break;
                } else {
                    index++;
                }
            }
        } else {
            // A start index at or past the end means nothing to scan ahead, so the prompt to log
            // past periods is shown.
            chanceText = "Predictions will be more accurate if you log your past periods.";
            info.selected = false;
            info.iconRes = R.drawable.period_progress;
            info.note = "No Periods";
        }
        info.title = chanceText;
        return info;
    }

    /**
     * A negative index is reported first; a negative size throws IllegalArgumentException instead
     * of returning a message. The wording allows index == size, matching position checks.
     */
    public static String outOfBoundsMessage(int index, int size, String description) {
        if (index < 0) {
            return FormatUtils.lenientFormat("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        if (size >= 0) {
            return FormatUtils.lenientFormat("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
        }
        StringBuilder sb = new StringBuilder(26);
        sb.append("negative size: ");
        sb.append(size);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The message goes through String.valueOf, so a null message yields the text null.
     */
    public static <T> T requireNonNull(T reference, Object errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }

    /**
     * Returns the raw data word of the resolved attribute, or defaultValue when the theme does not
     * define it.
     */
    public static int resolveThemeInt(Context context, int attr, int defaultValue) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        return typedValue != null ? typedValue.data : defaultValue;
    }

    /**
     * Calls android.os.SystemProperties.get(String) by reflection; a missing class or method, a
     * failed call or a non-String result all give null.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getDeclaredMethod("get", String.class);
            Object value = getMethod.invoke(null, key);
            if (value != null && String.class.isAssignableFrom(value.getClass())) {
                return (String) value;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static int getStyledAttribute(View view, int attr) {
        // Resolution goes through MaterialAttributes.resolveOrThrow with the view's canonical
        // class name passed along.
        return MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /**
     * A null listener makes this a no-op. NullPointerException and RemoteException from the action
     * are logged and swallowed; any other exception propagates.
     */
    public static void invokeRemoteListener(AtomicReference atomicReference, ListenerAction listenerAction) {
        Object listener = atomicReference.get();
        if (listener == null) {
            return;
        }

        try {
            listenerAction.invoke(listener);
        } catch (NullPointerException e) {
            AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }

    }

    /**
     * Checks identity first, so two nulls are equal; otherwise a's equals decides.
     */
    public static boolean equalsNullSafe(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * The iterator must be an ItemIterator or the cast throws. The non-short-circuit |= adds every
     * element and returns true if any add changed the collection.
     */
    public static boolean addAllFrom(Collection collection, Iterator it) {
        ItemIterator itemIterator = (ItemIterator) it;
        boolean changed = false;
        while (itemIterator.hasNext()) {
            changed |= collection.add(itemIterator.next());
        }
        return changed;
    }

}
