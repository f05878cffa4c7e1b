// Stand-in for an internal of Firebase (the auth token provider; the renamer gave it this name).
package data;

public interface PeriodData {
}
