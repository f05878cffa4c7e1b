// Stand-in for an internal of Firebase components.
package components;

import java.util.Set;

public interface ComponentContainer {
    Object get(Class a0);
    <T> Set<T> setOf(Class<T> a0);
}
