// Stand-in for zip4j's ZipException (the renamer gave it this name).
package app.exceptions;

public class CrcException extends Exception {
    public CrcException(String message) { super(message); }
    public CrcException(Throwable cause) { super(cause); }
}
