// Stand-in for an internal of Firebase (the auth token provider).
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {
}
