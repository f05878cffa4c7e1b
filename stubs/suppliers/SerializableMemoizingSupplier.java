// Stand-in for Guava's serializable memoizing supplier (not served here), as
// FormatUtils.wrapSerializable makes it; no app code calls it.
package suppliers;

import java.io.Serializable;

/**
 * This stub only holds the delegate and has no get or cached value, unlike Guava's memoizing
 * supplier, which computes once and caches.
 */
public class SerializableMemoizingSupplier<T> implements ValueSupplier<T>, Serializable {

    public final ValueSupplier<T> delegate;

    public SerializableMemoizingSupplier(ValueSupplier<T> delegate) {
        this.delegate = delegate;
    }
}
