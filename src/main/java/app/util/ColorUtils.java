/*
 * Groups independent static helpers: priority checks on snapshot Node values, turning a Status
 * into an ApiException, choosing an app-open ad loader from runtime flags and settings, the sRGB
 * transfer functions, colour blending in linear light, and lowercase hex encoding. parsePriority
 * depends on isLeafOrEmpty to accept or reject a converted value, and blendColors depends on
 * srgbToLinear and linearToSrgb for the round trip through linear light. No method keeps state
 * between calls.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.AdFormat;

import adsettings.AdSettings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import httpclient.RequestSettings;

import callbacks.ListenerAdapter;

import dberrors.DataException;

import snapshot.DoubleNode;
import snapshot.EmptyNode;
import snapshot.LongNode;
import snapshot.Node;
import snapshot.NodeConverter;
import snapshot.ServerValueNode;
import snapshot.StringNode;

import app.di.AdComponentFactory;
import app.di.AdComponents;
import app.di.AdExecutors;
import app.di.AdLoader;
import app.di.AppOpenAdLoader;
import app.di.AppOpenComponent;
import app.di.AppOpenListener;
import app.di.AppSettings;
import app.di.ComponentAdLoader;
import app.di.EmptyAdLoader;
import app.di.FallbackAdLoader;
import app.di.Flag;
import app.di.Flags;
import app.di.LoadRequest;
import app.dispatch.AdsConfig;

public class ColorUtils {
    public static Node emptyNode() {
        return EmptyNode.INSTANCE;
    }

    @NonNull
    public static ApiException statusToResult(@NonNull Status status) {
        // A Status whose r field is set comes back as a ResolvableApiException; otherwise it
        // becomes a plain ApiException.
        if (status.r != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    public static Node parsePriority(Object value) {
        Node node = NodeConverter.fromValue(value);
        // isLeafOrEmpty rejects LongNode, so integer priorities are first rewritten as doubles
        // with no priority of their own, e.g. 5L becomes a DoubleNode holding 5.0.
        if (node instanceof LongNode) {
            node = new DoubleNode(Double.valueOf(((Long) node.getValue()).longValue()), EmptyNode.INSTANCE);
        }
        // Only an empty node or a double, string or server-value node that has no priority itself
        // is accepted; booleans, children nodes or nodes carrying a nested priority throw
        // DataException.
        if (isLeafOrEmpty(node)) {
            return node;
        }
        throw new DataException(StringUtils.concat("Node", " contains invalid priority: Must be a string, double, ServerValue, or null"));
    }

    public static AdLoader newAppOpenLoader(Context context, LoadRequest loadRequest, AdComponentFactory componentFactory) {
        AppSettings appSettings;
        boolean settingsEnabled;
        Flag flag = Flags.USE_SETTINGS_GETTER;
        AdsConfig registry = AdsConfig.INSTANCE;
        // The flag picks between the settings getter and reading the appSettings field directly,
        // which is then done under the settings object's own lock.
        if (((Boolean) registry.flags.get(flag)).booleanValue()) {
            appSettings = ((AdSettings) RequestSettings.INSTANCE.settingsHolder.get()).getAppSettings();
        } else {
            AdSettings adSettings = (AdSettings) RequestSettings.INSTANCE.settingsHolder.get();
            synchronized (adSettings.lock) {
                appSettings = adSettings.appSettings;
            }
        }
        // Missing settings count as disabled.
        if (appSettings != null && appSettings.enabled) {
            settingsEnabled = true;
        } else {
            settingsEnabled = false;
        }
        // A preload count of zero or less skips everything below and yields the EmptyAdLoader.
        if (((Integer) registry.flags.get(Flags.APP_OPEN_PRELOAD_COUNT)).intValue() > 0) {
            Flag flag2 = Flags.APP_OPEN_CHECK_SETTINGS;
            // The settings check only applies when APP_OPEN_CHECK_SETTINGS is on; with it off, the
            // loader is built even if settings are missing or disabled.
            if (!((Boolean) registry.flags.get(flag2)).booleanValue() || settingsEnabled) {
                AppOpenListener listener = new AppOpenListener();
                AdComponents components = componentFactory.create(AdFormat.AppOpen, context, loadRequest, new ListenerAdapter(listener));
                // The component is cast to AppOpenComponent, so the factory must build that type
                // for AdFormat.AppOpen or a ClassCastException is thrown.
                return new AppOpenAdLoader(new FallbackAdLoader(new EmptyAdLoader()), new ComponentAdLoader(components.component, AdExecutors.BACKGROUND), components.loaderConfig, ((AppOpenComponent) components.component).params.options, AdExecutors.BACKGROUND);
            }
        }
        return new EmptyAdLoader();
    }

    public static float srgbToLinear(float f) {
        // Decodes one sRGB channel in 0..1 to linear light: a linear segment at the dark end, a
        // 2.4 power curve above it, e.g. 0.5 gives about 0.214.
        if (f <= 0.04045f) {
            return f / 12.92f;
        }
        return (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static float linearToSrgb(float f) {
        // Inverse of srgbToLinear; 0.41666 is 1/2.4, so 0.214 maps back to about 0.5.
        if (f <= 0.0031308f) {
            return f * 12.92f;
        }
        return (float) ((Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    // Method to blend two colors based on a range value
    @ColorInt
    public static int blendColors(float range, @ColorInt int startColor, @ColorInt int endColor) {
        if (startColor == endColor) {
            return startColor;  // No blending needed if colors are the same
        }

        // Extract ARGB components from startColor and endColor
        float startAlpha = Color.alpha(startColor) / 255.0f;
        // Colour channels are decoded to linear light before interpolating, while alpha stays as a
        // plain 0..1 fraction.
        float startRed = srgbToLinear(Color.red(startColor) / 255.0f);
        float startGreen = srgbToLinear(Color.green(startColor) / 255.0f);
        float startBlue = srgbToLinear(Color.blue(startColor) / 255.0f);

        float endAlpha = Color.alpha(endColor) / 255.0f;
        float endRed = srgbToLinear(Color.red(endColor) / 255.0f);
        float endGreen = srgbToLinear(Color.green(endColor) / 255.0f);
        float endBlue = srgbToLinear(Color.blue(endColor) / 255.0f);

        // Interpolate ARGB components based on the range
        float alpha = Interpolation.blend(endAlpha, startAlpha, range, startAlpha);
        float red = Interpolation.blend(endRed, startRed, range, startRed);
        float green = Interpolation.blend(endGreen, startGreen, range, startGreen);
        float blue = Interpolation.blend(endBlue, startBlue, range, startBlue);

        // Convert back to sRGB and combine components
        red = linearToSrgb(red) * 255.0f;
        green = linearToSrgb(green) * 255.0f;
        blue = linearToSrgb(blue) * 255.0f;

        // Packs ARGB into one int; an alpha of 255 shifted by 24 sets the sign bit, so opaque
        // colours are negative, e.g. opaque white is 0xFFFFFFFF, which is -1.
        int blendedColor = Math.round(alpha * 255.0f) << 24 |
                Math.round(red) << 16 |
                Math.round(green) << 8 |
                Math.round(blue);

        return blendedColor;
    }

    /**
     * The caller's priority must itself be empty, and the node must be empty or a double, string
     * or server value; LongNode and BooleanNode fail this test.
     */
    public static boolean isLeafOrEmpty(Node node) {
        return node.getPriority().isEmpty() && (node.isEmpty() || (node instanceof DoubleNode) || (node instanceof StringNode) || (node instanceof ServerValueNode));
    }

    /**
     * Lowercase digits indexed by a nibble value 0..15.
     */
    private static final String HEX_DIGITS = "0123456789abcdef";

    /**
     * Convert the byte array to an hex string representation.
     *
     * @param bytes bytes array to be converted
     * @return an hex string representation of bytes array
     */
    public static String toHexString(byte[] bytes) {
        // Two hex characters per byte, so the builder never needs to grow; an empty array yields
        // an empty string.
        StringBuilder hexString = new StringBuilder((2 * bytes.length));
        for (final byte b : bytes) {
            // Masking undoes sign extension: byte -1 becomes 255 and prints as ff, whereas
            // unmasked the shift would give a negative index and charAt would throw. 0x3A prints
            // as 3a.
            int byteValue = b & 0xFF;
            hexString.append(HEX_DIGITS.charAt(byteValue >> 4))
                    .append(HEX_DIGITS.charAt(byteValue & 0x0F));
        }
        return hexString.toString();
    }
}
