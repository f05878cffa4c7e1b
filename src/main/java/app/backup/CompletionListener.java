/*
 * Receives one pass-or-fail result when a backup step finishes.
 */
package app.backup;

public interface CompletionListener {
    void onComplete(boolean success);
}
