/*
 * Builds user-agent text of name/version pairs separated by spaces. It combines the libraries
 * known at construction with any held in the shared store.
 */
package libraryversion;

import java.util.Iterator;
import java.util.Set;

public class UserAgentPublisher
  implements com.google.firebase.platforminfo.UserAgentPublisher
{
  public final String userAgent;
  public final VersionInfoStore store;
  
  public UserAgentPublisher(Set<LibraryVersion> libraries, VersionInfoStore store)
  {
    this.userAgent = formatLibraryVersions(libraries);
    this.store = store;
  }
  
  /**
   * For library a at version 1 and library b at version 2 this yields a/1 b/2, in the set's
   * iteration order. An empty set yields an empty string.
   */
  public static String formatLibraryVersions(Set<LibraryVersion> libraries) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersion> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      LibraryVersion version = iterator.next();
      builder.append(version.libraryName()).append('/').append(version.version());
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
  
  @Override
  public String userAgent()
  {
    // Store versions are read on each call, so versions added after construction still appear,
    // appended after the fixed part.
    Set<LibraryVersion> storedVersions = this.store.getVersions();
    if (storedVersions.isEmpty())
    {
      return this.userAgent;
    }
    return this.userAgent + ' ' + formatLibraryVersions(this.store.getVersions());
  }
}
