package app.view.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

import androidx.core.view.ViewCompat;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import net.lingala.zip4j.exception.ZipException;
import app.stats.ProgressCounter;
import app.util.FileUtils;

/**
 * Static helpers for shape drawables and file checksums.
 */
public class ShadowUtils {

    /**
     * Create an instance of the {@link CornerTreatment} that corresponds to the given
     * {@code type}: {@link CutCornerTreatment} for 1, {@link RoundedCornerTreatment} otherwise.
     */
    public static CornerTreatment createStrategy(int type) {
        // Only type 1 yields a cut corner. Type 0 and every other value yield a rounded one.
        if (type != 0) {
            if (type != 1) {
                return new RoundedCornerTreatment();
            }
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * If the background of the given {@code view} is a {@link MaterialShapeDrawable}, stores the
     * given elevation in its state.
     */
    public static void setElevationOffset(View view, float elevation) {
        Drawable bg = view.getBackground();
        if (bg instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable drawable = (MaterialShapeDrawable) bg;
            // Only an actual change updates the drawable; the same elevation again does no work.
            if (drawable.getElevation() != elevation) {
                drawable.setElevation(elevation);
            }
        }
    }

    /**
     * If the elevation overlay of the given {@link MaterialShapeDrawable} is enabled, stores the
     * summed elevation of all ancestors of {@code view} in its state.
     */
    public static void updateParentOffset(View view, MaterialShapeDrawable drawable) {
        // A null overlay state counts as disabled, and the method then does nothing.
        boolean useOverlay = drawable.isElevationOverlayEnabled();

        if (useOverlay) {
            float parentZ = 0.0f;
            ViewParent parent = view.getParent();
            // Start at the parent of view and step up the view hierarchy
            while (parent instanceof View) {
                View parentView = (View) parent;
                parentZ += ViewCompat.getElevation(parentView);
                parent = parent.getParent();
            }

            if (drawable.getParentAbsoluteElevation() != parentZ) {
                drawable.setParentAbsoluteElevation(parentZ);
            }
        }
    }

    /**
     * Calculates the CRC32 value of the file at {@code completePath}.
     * <p>
     * The size of each chunk read is reported to {@code counter}.
     */
    public static long computeCrc32(String completePath, ProgressCounter counter) throws ZipException {
        // A null or empty path fails before any file is opened.
        if (!FileUtils.isNotNullOrEmpty(completePath)) {
            throw new ZipException("input file is null or empty, cannot calculate CRC for the file");
        }

        InputStream is = null;
        try {
            FileUtils.checkExists(completePath);
            is = new FileInputStream(new File(completePath));

            int buffSize = 16384;
            byte[] buff = new byte[buffSize];
            CRC32 crc = new CRC32();
            int readSize;

            // A read may fill less than the buffer, so only readSize bytes are fed and counted.
            while ((readSize = is.read(buff)) != -1) {
                crc.update(buff, 0, readSize);
                counter.addProgress(readSize);
            }

            // The CRC is unsigned 32-bit in a long, in the range 0 to 4294967295.
            return crc.getValue();
        } catch (IOException e) {
            throw new ZipException(e);
        } catch (Exception e) {
            // Any other exception, including one from checkExists, is wrapped as well.
            throw new ZipException(e);
        } finally {
            // A failure in close throws from finally, replacing the returned value or any
            // exception in flight.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                throw new ZipException("error while closing the file after calculating crc");
            }
        }
    }


    /**
     * Create the default instance of {@link EdgeTreatment}.
     */
    public static EdgeTreatment createDefaultStrategy() {
        return new EdgeTreatment();
    }
}
