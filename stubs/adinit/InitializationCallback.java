// Stand-in for the Google Mobile Ads initialization listener (not served here).
package adinit;

public interface InitializationCallback {
    void onInitialized(InitializationResult initializationResult);
}
