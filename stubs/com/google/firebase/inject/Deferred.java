// Stand-in for Firebase components' Deferred.
package com.google.firebase.inject;

public interface Deferred<T> {
}
