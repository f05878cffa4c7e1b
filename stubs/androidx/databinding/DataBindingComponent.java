// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served here):
// the binding adapters' instances; this app's bindings use static adapters only.
package androidx.databinding;

public interface DataBindingComponent {
}
