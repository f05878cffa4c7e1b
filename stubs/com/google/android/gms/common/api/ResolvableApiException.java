// Stand-in for Play services base's ResolvableApiException.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.Status;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) { super(status); }
}
