// Stand-in for Firebase platform-info's UserAgentPublisher interface.
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
    String userAgent();
}
