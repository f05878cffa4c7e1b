/*
 * Breadcrumb handler that attaches nothing: registering only writes a debug log line, and only
 * when debug logging is on for that tag.
 */
package app.crashlytics.breadcrumbs;

import android.util.Log;

public class LoggingBreadcrumbHandler implements BreadcrumbHandler {

  public LoggingBreadcrumbHandler() {
  }

  @Override
  public void register(BreadcrumbReceiver receiver) {
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
    }
  }
}
