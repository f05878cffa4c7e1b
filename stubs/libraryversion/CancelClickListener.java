// Stand-in for Firebase platform-info's UserAgentPublisher interface (the renamer gave it this name).
package libraryversion;

public interface CancelClickListener {
    String userAgent();
}
