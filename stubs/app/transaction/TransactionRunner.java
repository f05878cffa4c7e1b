// Stand-in for an internal of the Google datatransport runtime.
package app.transaction;

public interface TransactionRunner {
    Object run(TransactionRunner.Work a0);
    public interface Work {
        Object execute();
    }
}
