// Stand-in for an internal of Firebase components.
package components;

public class InstanceFactory implements ComponentFactory {
    public InstanceFactory(Object a0) {}
    public Object create(ComponentContainer a0) { return null; }
}
