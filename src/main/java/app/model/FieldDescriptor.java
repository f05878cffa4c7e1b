package app.model;

import java.util.Collections;
import java.util.Map;

/**
 * Equality and hash use both name and properties, so two descriptors with the same name but
 * different properties are not equal.
 */
public final class FieldDescriptor {

  /** The name of this {@link FieldDescriptor}. */
  public final String name;

  /** Additional properties of a {@link FieldDescriptor}. */
  public final Map<Class<?>, Object> properties;

  /**
   * The map is stored as given. A null name or null properties makes equals and hashCode throw
   * NullPointerException.
   */
  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Creates a new {@link FieldDescriptor} instance with the given {@code name} and an empty map of
   * properties.
   *
   * @param name the name of the {@link FieldDescriptor} to be created.
   */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public int hashCode() {
    // For example, a name hash of 2 with an empty map (hash 0) gives 2 * 31 + 0 = 62.
    int nameHash = name.hashCode() * 31;
    return properties.hashCode() + nameHash;
  }

  @Override
  public String toString() {
    // Only the property values are printed, not their class keys.
    return new StringBuilder("FieldDescriptor{name=").append(name).append(", properties=")
        .append(properties.values()).append("}").toString();
  }

}
