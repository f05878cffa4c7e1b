// Stand-in for Guava's memoizing supplier (not served here), as FormatUtils.wrapSerializable makes
// it; no app code calls it.
package suppliers;

/**
 * This stub only holds the delegate and has no get or cached value, unlike Guava's memoizing
 * supplier, which computes once and caches.
 */
public class MemoizingSupplier<T> implements ValueSupplier<T> {

    public final ValueSupplier<T> delegate;

    public MemoizingSupplier(ValueSupplier<T> delegate) {
        this.delegate = delegate;
    }
}
