/*
 * Small argument-checking and conversion helpers. lenientFormat fills a template's %s placeholders
 * in order, turning each argument into text first and catching exceptions from toString; the index
 * checks in MiscUtils build their messages with it. The other methods test a condition, read a
 * typed value from a Bundle, wrap a ValueSupplier in a memoizing supplier, and store a number or
 * text in a Bundle under the key value.
 */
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
    public static String lenientFormat(@Nullable String template, @Nullable Object... args) {
        Object[] printedArgs;
        // A null template becomes the text null instead of failing.
        String templateText = String.valueOf(template);
        int printedCount = 0;
        if (args == null) {
            // A null varargs array counts as one argument printed as (Object[])null.
            printedArgs = new Object[]{"(Object[])null"};
        } else {
            for (int argIndex = 0; argIndex < args.length; argIndex++) {
                Object arg = args[argIndex];
                String printed = "null";
                if (arg != null) {
                    try {
                        printed = arg.toString();
                    } catch (Exception e) {
                        // A failing toString is replaced by class name and identity hash, e.g.
                        // <com.x.Foo@1b6d3586 threw java.lang.RuntimeException>, and the exception
                        // is logged as a warning instead of propagating.
                        String className = arg.getClass().getName();
                        String hexString = Integer.toHexString(System.identityHashCode(arg));
                        StringBuilder objectNameBuilder = new StringBuilder(className.length() + 1 + String.valueOf(hexString).length());
                        objectNameBuilder.append(className);
                        objectNameBuilder.append('@');
                        objectNameBuilder.append(hexString);
                        String objectName = objectNameBuilder.toString();
                        Logger logger = Logger.getLogger("com.google.common.base.Strings");
                        Level level = Level.WARNING;
                        String loggedName = String.valueOf(objectName);
                        logger.log(level, loggedName.length() != 0 ? "Exception during lenientFormat for ".concat(loggedName) : new String("Exception during lenientFormat for "), e);
                        String exceptionClass = e.getClass().getName();
                        StringBuilder printedBuilder = new StringBuilder(exceptionClass.length() + 9 + String.valueOf(objectName).length());
                        printedBuilder.append("<");
                        printedBuilder.append(objectName);
                        printedBuilder.append(" threw ");
                        printedBuilder.append(exceptionClass);
                        printedBuilder.append(">");
                        printed = printedBuilder.toString();
                    }
                }
                // The caller's array is overwritten in place with the printed strings.
                args[argIndex] = printed;
            }
            printedArgs = args;
        }
        // Capacity guesses about 16 characters per argument; the builder grows if that is too
        // small.
        StringBuilder builder = new StringBuilder((printedArgs.length * 16) + templateText.length());
        int templateStart = 0;
        while (true) {
            if (printedCount >= printedArgs.length) {
                break;
            }
            // Only the exact two characters %s are placeholders; %d or %n stay literal.
            int placeholder = templateText.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(templateText, templateStart, placeholder);
            builder.append(printedArgs[printedCount]);
            // Skips past the two placeholder characters.
            templateStart = placeholder + 2;
            printedCount++;
        }
        // Copies whatever follows the last used placeholder, including unused %s placeholders when
        // arguments run out: "%s %s" with one argument x gives "x %s".
        builder.append(templateText, templateStart, templateText.length());
        // Leftover arguments are appended in brackets: ("a %s", 1, 2) gives "a 1 [2]".
        if (printedCount < printedArgs.length) {
            builder.append(" [");
            int nextArg = printedCount + 1;
            builder.append(printedArgs[printedCount]);
            while (nextArg < printedArgs.length) {
                builder.append(", ");
                builder.append(printedArgs[nextArg]);
                nextArg++;
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static void checkArgument(boolean condition, @NonNull String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * An absent key or a stored null returns defaultValue. isAssignableFrom lets subclasses of
     * type pass, and any other class throws IllegalStateException naming the key and both types.
     */
    public static Object getTypedBundleValue(@NonNull Bundle bundle, @NonNull String key, @NonNull Class type, @Nullable Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    public static <T> ValueSupplier<T> wrapSerializable(ValueSupplier<T> supplier) {
        // Suppliers that are already either memoizing type come back unchanged, so wrapping twice
        // adds no layer; other Serializable suppliers get the serializable wrapper, the rest the
        // plain one.
        return (supplier instanceof MemoizingSupplier) || (supplier instanceof SerializableMemoizingSupplier) ? supplier : supplier instanceof Serializable ? new SerializableMemoizingSupplier<>(supplier) : new MemoizingSupplier<>(supplier);
    }

    /**
     * Doubles and longs keep their numeric type under "value". Anything else is stored via
     * toString, so a null value throws NullPointerException.
     */
    public static void putValue(@NonNull Bundle bundle, @NonNull Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            // Integers and floats fall through here too, so 3 is stored as the string "3".
            bundle.putString("value", value.toString());
        }
    }
}
