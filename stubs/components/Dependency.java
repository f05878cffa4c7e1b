// Stand-in for an internal of Firebase components.
package components;

public class Dependency {
    /**
     * Keeps none of its arguments, unlike Firebase's Dependency.
     */
    public Dependency(Class a0, int a1, int a2) {}
}
