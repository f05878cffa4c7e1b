// Stand-in for an internal of Firebase components.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer a0);
}
