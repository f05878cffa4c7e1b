// Stand-in for Firebase components' Deferred (the renamer gave it this name).
package providers;

public interface Source<T> {
}
