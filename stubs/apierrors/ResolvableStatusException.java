// Stand-in for Play services base's ResolvableApiException (the renamer gave it this name).
package apierrors;

import com.google.android.gms.common.api.Status;

public class ResolvableStatusException extends StatusException {
    public ResolvableStatusException(Status status) { super(status); }
}
