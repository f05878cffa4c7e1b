/*
 * Produces the user-agent publisher by collecting every LibraryVersion in the container and
 * pairing the set with one shared VersionInfoStore.
 */
package libraryversion;

import java.util.Set;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionRegistrar implements ComponentFactory {
  
  @Override
  public final Object create(ComponentContainer container) {
    Set<LibraryVersion> versions = container.setOf(LibraryVersion.class);
    // Lazily creates the shared store with double-checked locking.
    VersionInfoStore store = VersionInfoStore.instance;
    if (store == null) {
      synchronized (VersionInfoStore.class) {
        // Reading again inside the lock stops two threads that both saw null from creating
        // separate stores.
        store = VersionInfoStore.instance;
        if (store == null) {
          store = new VersionInfoStore(0);
          VersionInfoStore.instance = store;
        }
      }
    }
    return new UserAgentPublisher(versions, store);
  }
  
  /**
   * The factory keeps no state, so one instance serves every request.
   */
  public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();
}
