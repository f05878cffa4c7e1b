// Stand-in for an internal of Firebase (the App Check token provider; renamed to this name).
package sources;

public interface PeriodSource {
}
