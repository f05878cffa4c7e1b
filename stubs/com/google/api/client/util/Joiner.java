// Stand-in for the string joiner of the Google API client libraries (not served here): it holds
// the separator.
package com.google.api.client.util;

public class Joiner {

    public final String separator;

    public Joiner(String separator) {
        this.separator = separator;
    }
}
