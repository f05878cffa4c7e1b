// Stand-in for a Google API client request (not served here): execute() runs it.
package com.google.api.services.drive;

import java.io.IOException;

public abstract class DriveRequest<T> {

    public abstract T execute() throws IOException;
}
