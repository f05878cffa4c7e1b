/*
 * Contract for components that attach a breadcrumb receiver when asked.
 */
package app.crashlytics.breadcrumbs;

public interface BreadcrumbHandler {

  void register(BreadcrumbReceiver receiver);
}
