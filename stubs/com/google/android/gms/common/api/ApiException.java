// Stand-in for Play services base's ApiException.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    /**
     * The status is dropped, whereas the library keeps it for getStatusCode.
     */
    public ApiException(Status status) {}
}
