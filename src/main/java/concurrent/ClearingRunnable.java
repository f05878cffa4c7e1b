package concurrent;

/**
 * Clears the owner's pending task before running the wrapped one.
 */
public class ClearingRunnable
implements Runnable {
  public final ClearingOwner owner;
  public final Runnable delegate;

  public ClearingRunnable(ClearingOwner owner, Runnable delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public void run() {
    // Cleared first, so a pending task set while the delegate runs is kept.
    this.owner.pending = null;
    this.delegate.run();
  }
}
