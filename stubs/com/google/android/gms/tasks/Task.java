// Stand-in for Play services' Task (not served here): a finished task's outcome.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
