// Stand-in for Guava's Supplier (not served here), as FormatUtils.wrapSerializable names it; no
// app code calls it.
package suppliers;

/**
 * This stub declares no get, unlike Guava's Supplier.
 */
public interface ValueSupplier<T> {
}
