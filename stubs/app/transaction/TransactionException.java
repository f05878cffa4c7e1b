// Stand-in for an internal of the Google datatransport runtime.
package app.transaction;

public class TransactionException extends RuntimeException {
    public TransactionException(String a0) {}
}
