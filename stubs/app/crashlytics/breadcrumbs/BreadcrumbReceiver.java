// Stand-in for an internal of Firebase Crashlytics.
package app.crashlytics.breadcrumbs;

public class BreadcrumbReceiver {
}
