// Stand-in for an internal of Firebase components: a factory that gives back the instance it was
// made with.
package components;

public class InstanceFactory implements ComponentFactory {
    public final Object instance;

    public InstanceFactory(Object a0) { this.instance = a0; }

    public Object create(ComponentContainer a0) { return instance; }
}
