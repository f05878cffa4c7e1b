// Stand-in for an internal of Firebase (the App Check token provider).
package com.google.firebase.appcheck.interop;

public interface InternalAppCheckTokenProvider {
}
