// Stand-in for the argument check of the Google API client libraries (not served here).
package com.google.api.client.util;

public class Preconditions {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
