// Stand-in for Play services base's ApiException (the renamer gave it this name).
package apierrors;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public StatusException(Status status) {}
}
