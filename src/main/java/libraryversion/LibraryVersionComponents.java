/*
 * Registers LibraryVersion components, either with a fixed version or with one read from the
 * Context when the component is created.
 */
package libraryversion;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.InstanceFactory;

public class LibraryVersionComponents
{
  public static Component<?> create(String libraryName, String version)
  {
    // A null name or version fails here, when the component is registered, rather than later at
    // lookup.
    AutoLibraryVersion libraryVersion = new AutoLibraryVersion(libraryName, version);
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.type = 1;
    builder.factory = new InstanceFactory(libraryVersion);
    return builder.build();
  }
  
  public static Component<?> createFromContext(String name, VersionExtractor<Context> version)
  {
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.type = 1;
    // Declares the Context dependency so the factory below can fetch it from the container.
    builder.add(new Dependency(Context.class, 1, 0));
    builder.factory = new LibraryVersionComponentFactory(name, version);
    return builder.build();
  }
  
  public static abstract interface VersionExtractor<T>
  {
    public abstract String extract(T source);
  }
}
