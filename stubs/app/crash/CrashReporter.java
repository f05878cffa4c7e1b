// Stand-in for an internal of Crashlytics: the report sender.
package app.crash;

public class CrashReporter {
}
