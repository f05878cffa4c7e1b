// Stand-in for an internal of Firebase components.
package components;

public class Component<T> {
    public static Component.Builder builder(Class a0) { return null; }
    public static class Builder {
        public int type;
        public ComponentFactory factory;
        public void add(Dependency a0) {}
        public Component build() { return null; }
    }
}
