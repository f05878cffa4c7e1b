// Stand-in for an internal of Firebase components: what a component provides, its type, the
// dependencies it declares and the factory that makes its instance, as the builder was given them.
package components;

import java.util.ArrayList;
import java.util.List;

public class Component<T> {
    public final Class<T> providedInterface;
    public final int type;
    public final List<Dependency> dependencies;
    public final ComponentFactory factory;

    Component(Builder builder) {
        this.providedInterface = builder.providedInterface;
        this.type = builder.type;
        this.dependencies = builder.dependencies;
        this.factory = builder.factory;
    }

    public static Component.Builder builder(Class a0) { return new Builder(a0); }

    public static class Builder {
        final Class providedInterface;
        final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory factory;

        Builder(Class providedInterface) {
            this.providedInterface = providedInterface;
        }

        public void add(Dependency a0) { dependencies.add(a0); }

        /**
         * Builds even with no factory set, where Firebase's build() throws an
         * IllegalStateException.
         */
        public Component build() { return new Component(this); }
    }
}
