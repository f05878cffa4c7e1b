/*
 * Groups static helpers. One decides whether the app holds a runtime permission: it checks the
 * ordinary grant, then, where the permission maps to an app op, checks that op. Another asks the
 * ad layer to update debug logging when developer settings are on. The rest are a small
 * index-to-value lookup and two 16-byte block helpers.
 */
package util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import compat.AppOpsCompat;

import java.util.Arrays;
import java.util.Objects;

import debug.DebugRequestBuilder;

import app.di.AdRequest;
import app.di.AdSdkState;
import app.di.AdLog;
import app.di.DebugFlags;

import logging.AdDebugLogger;

public final class SecurityUtil {
	/**
	 * Returns PERMISSION_GRANTED, PERMISSION_DENIED, or -2 when the permission is granted but its
	 * app op is not allowed; the ordinary check comes first, so a plain denial wins over any op
	 * result.
	 */
	public static int checkAppOpPermission(final Context poContext, final String poPermission) {
		final int loProcessID = Process.myPid();
		final int loUserID = Process.myUid();
		String lsPackageName = poContext.getPackageName();
		final int lbPermissionGranted = poContext.checkPermission(poPermission, loProcessID, loUserID);
		if (lbPermissionGranted == PackageManager.PERMISSION_DENIED) {
			return PackageManager.PERMISSION_DENIED;
		}
		// permissionToOp exists from Android M on; before that, and for permissions with no op,
		// the ordinary grant decides.
		String lsPermissionOp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				? AppOpsManager.permissionToOp(poPermission)
				: null;
		if (lsPermissionOp == null) {
			return PackageManager.PERMISSION_GRANTED;
		}
		// Without a package name, the first package registered for this uid is used; a uid with no
		// packages counts as denied.
		if (lsPackageName == null) {
			final String[] laPackageNames = poContext.getPackageManager().getPackagesForUid(loUserID);
			if (laPackageNames == null || laPackageNames.length <= 0) {
				return PackageManager.PERMISSION_DENIED;
			}
			lsPackageName = laPackageNames[0];
		}
		// Both uids come from Process.myUid, so ownership depends on the package name matching the
		// context's own.
		final boolean lbIsPackageOwner = Process.myUid() == loUserID && Objects.equals(poContext.getPackageName(), lsPackageName);
		int lnAppOpsMode;
		// On Q and later the op is checked for the calling uid, and only if that is allowed is it
		// checked again for this uid with the op package name; both must be allowed.
		if (lbIsPackageOwner && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			final AppOpsManager loAppOpsManager = AppOpsCompat.AppOpsHelper.getAppOpsManager(poContext);
			lnAppOpsMode = AppOpsCompat.AppOpsHelper.checkOpNoThrow(loAppOpsManager, lsPermissionOp, Binder.getCallingUid(), lsPackageName);
			if (lnAppOpsMode == AppOpsManager.MODE_ALLOWED) {
				lnAppOpsMode = AppOpsCompat.AppOpsHelper.checkOpNoThrow(loAppOpsManager, lsPermissionOp, loUserID, AppOpsCompat.AppOpsHelper.getOpPackageName(poContext));
			}
		} else {
			// Earlier versions, or a package that is not the context's own, go through the
			// proxy-op call in AppOpsCompat.
			lnAppOpsMode = AppOpsCompat.noteProxyOpNoThrow(poContext, lsPermissionOp, lsPackageName);
		}
		if (lnAppOpsMode != AppOpsManager.MODE_ALLOWED) {
			// Denied by the app op
			return -2;
		}
		return PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Starts a debug logging update only when the debug flag is set, developer settings are on,
	 * and logging is not already enabled; in every other case it returns without effect.
	 */
	public static void updateAdDebugLogging(final Context poContext) {
		boolean lbDevSettingsEnabled = false;
		if ((Boolean) DebugFlags.devSettingsFlag.getValue()) {
			try {
				// A missing setting reads as 0, meaning off; a failure to read it is logged and
				// also treated as off.
				if (Settings.Global.getInt(poContext.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
					lbDevSettingsEnabled = true;
				}
			} catch (final Exception e) {
				AdLog.warn("Fail to determine debug setting.", e);
			}
		}
		if (lbDevSettingsEnabled) {
			final boolean lbLoggingEnabled;
			// The flag is read under AdSdkState.lock, and only the local copy is used after the
			// lock is released.
			synchronized (AdSdkState.lock) {
				lbLoggingEnabled = AdSdkState.debugLoggingEnabled;
			}
			if (!lbLoggingEnabled) {
				final AdRequest loRequest = new DebugRequestBuilder(poContext).build();
				AdLog.debug("Updating ad debug logging enablement.");
				AdDebugLogger.logOnFailure(loRequest, "AdDebugLogUpdater.updateEnablement");
			}
		}
	}

    // Maps a zero-based index to its value in 1..6; falls back to 1.
    public static int valueForIndex(int index) {
        // Values are scanned in order: index 3 matches 4 on the fourth pass, while index 6 or -1
        // matches nothing and falls back to 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }
  /**
   * Copies x into a zero-filled 16-byte array and sets the byte after the data to 0x80; for 5
   * bytes, bytes 0-4 are x, byte 5 is 0x80, and bytes 6-15 are zero, while an empty array gives
   * 0x80 then 15 zeros.
   */
  public static byte[] padBlock(byte[] x) {
    int l = x.length;
    if (l >= 16) { // Blocks have 16 bytes.
      throw new IllegalArgumentException("x must be smaller than a block.");
    }
    byte[] lastBlock = Arrays.copyOf(x, 16);
    lastBlock[l] = -128;
    return lastBlock;
  }
  /**
   * Shifts the block left by one bit as a big-endian number: each byte keeps its shifted low bits
   * plus the top bit of the next byte. The bit lost from byte 0 decides the last step: value[0] >>
   * 7 is -1 when that bit is set, so the mask gives 0x87, which is XORed into byte 15. Otherwise
   * it gives 0 and byte 15 is unchanged. Example: 0x80 followed by 15 zeros gives 15 zeros
   * followed by 0x87.
   */
  public static byte[] doubleBlock(byte[] value) {
    if (value.length != 16) {// Blocks have 16 bytes.
      throw new IllegalArgumentException("value must be a block.");
    }
    byte[] result = new byte[16];
    for (int i = 0; i < 16; i++) {
      result[i] = (byte) ((value[i] << 1) & 0xFE);
      if (i < 15) {
        result[i] |= ((value[i + 1] >> 7) & 0x1);
      }
    }
    result[15] ^= (byte) ((value[0] >> 7) & 0b10000111);
    return result;
  }
}
