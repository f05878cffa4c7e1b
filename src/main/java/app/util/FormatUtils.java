package app.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import suppliers.MemoizingSupplier;
import suppliers.SerializableMemoizingSupplier;
import suppliers.ValueSupplier;

public class FormatUtils {
    /**
     * Only "%s" is substituted. Missing arguments leave placeholders and extra ones are appended
     * in brackets: ("%s and %s", 1) gives "1 and %s", and ("%s", 1, 2) gives "1 [2]".
     */
    public static String lenientFormat(@Nullable String str, @Nullable Object... objArr) {
        Object[] objArr2;
        String str2 = String.valueOf(str);
        int i = 0;
        // A null array is treated as one argument, printed "(Object[])null".
        if (objArr == null) {
            objArr2 = new Object[]{"(Object[])null"};
        } else {
            for (int i2 = 0; i2 < objArr.length; i2++) {
                Object obj = objArr[i2];
                String str3 = "null";
                if (obj != null) {
                    try {
                        // A throwing toString is logged and rendered as "<Class@hash threw
                        // ExceptionClass>" instead of aborting the format.
                        str3 = obj.toString();
                    } catch (Exception e) {
                        String name = obj.getClass().getName();
                        String hexString = Integer.toHexString(System.identityHashCode(obj));
                        StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
                        sb.append(name);
                        sb.append('@');
                        sb.append(hexString);
                        String sb2 = sb.toString();
                        Logger logger = Logger.getLogger("com.google.common.base.Strings");
                        Level level = Level.WARNING;
                        String valueOf = String.valueOf(sb2);
                        logger.log(level, valueOf.length() != 0 ? "Exception during lenientFormat for ".concat(valueOf) : new String("Exception during lenientFormat for "), e);
                        String name2 = e.getClass().getName();
                        StringBuilder sb3 = new StringBuilder(name2.length() + 9 + String.valueOf(sb2).length());
                        sb3.append("<");
                        sb3.append(sb2);
                        sb3.append(" threw ");
                        sb3.append(name2);
                        sb3.append(">");
                        str3 = sb3.toString();
                    }
                }
                // Writes the rendered strings back into the caller's array.
                objArr[i2] = str3;
            }
            objArr2 = objArr;
        }
        // Capacity guess: template length plus 16 characters per argument.
        StringBuilder sb4 = new StringBuilder((objArr2.length * 16) + str2.length());
        int i3 = 0;
        while (true) {
            if (i >= objArr2.length) {
                break;
            }
            int indexOf = str2.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb4.append(str2, i3, indexOf);
            sb4.append(objArr2[i]);
            i3 = indexOf + 2;
            i++;
        }
        sb4.append(str2, i3, str2.length());
        if (i < objArr2.length) {
            sb4.append(" [");
            int i4 = i + 1;
            sb4.append(objArr2[i]);
            while (i4 < objArr2.length) {
                sb4.append(", ");
                sb4.append(objArr2[i4]);
                i4++;
            }
            sb4.append(']');
        }
        return sb4.toString();
    }

    public static void checkArgument(boolean condition, @NonNull String str) {
        if (!condition) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * A missing or null entry yields the default. A value of another type throws
     * IllegalStateException naming the key and both types.
     */
    public static Object getTypedBundleValue(@NonNull Bundle bundle, @NonNull String str, @NonNull Class cls, @Nullable Object obj) {
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", str, cls.getCanonicalName(), obj2.getClass().getCanonicalName()));
    }

    public static <T> ValueSupplier<T> wrapSerializable(ValueSupplier<T> supplier) {
        // Already-memoizing suppliers are returned unchanged to avoid double wrapping. A
        // Serializable supplier gets the serializable wrapper.
        return (supplier instanceof MemoizingSupplier) || (supplier instanceof SerializableMemoizingSupplier) ? supplier : supplier instanceof Serializable ? new SerializableMemoizingSupplier<>(supplier) : new MemoizingSupplier<>(supplier);
    }

    /**
     * Doubles and longs keep their numeric type under "value". Anything else is stored via
     * toString, so a null obj throws NullPointerException.
     */
    public static void putValue(@NonNull Bundle bundle, @NonNull Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }
}
