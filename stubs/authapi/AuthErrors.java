// Stand-in for an internal of Firebase Auth.
package authapi;

import android.util.SparseArray;
import appcore.AppException;
import com.google.android.gms.common.api.Status;

public class AuthErrors {
    public static final SparseArray MESSAGES = new SparseArray();
    public static String formatMessage(String a0, Status a1) { return null; }
    public static AppException toException(Status a0) { return null; }
    public static String codeName(int a0) { return null; }
}
