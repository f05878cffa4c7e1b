/*
 * Builds a LibraryVersion when a component container asks for one, reading the version from the
 * container's Context through the supplied extractor.
 */
package libraryversion;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionComponentFactory
  implements ComponentFactory
{
  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor<Context> versionProvider;
  
  public LibraryVersionComponentFactory(String libraryName, LibraryVersionComponents.VersionExtractor<Context> versionProvider)
  {
    this.libraryName = libraryName;
    this.versionProvider = versionProvider;
  }
  
  @Override
  public final Object create(ComponentContainer container)
  {
    // The extractor's result must be non-null, because the AutoLibraryVersion constructor throws
    // NullPointerException otherwise.
    return new AutoLibraryVersion(this.libraryName, this.versionProvider.extract((Context)container.get(Context.class)));
  }
}
