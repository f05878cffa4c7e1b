/*
 * Immutable value that holds a library name and a version string, both of which must be non-null.
 */
package libraryversion;

public final class AutoLibraryVersion extends LibraryVersion {
  public final String libraryName;
  public final String version;

  public AutoLibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String libraryName() {
    return this.libraryName;
  }

  @Override
  public String version() {
    return this.version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any LibraryVersion and compares name and version through its accessors, so
    // the other object need not be this exact class.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion)o;
      return (this.libraryName.equals(that.libraryName())) && (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both hashes in int arithmetic that wraps on overflow. Equal name and version always
    // give equal hashes, which matches equals.
    return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
  }
}
