// Stand-in for an internal of Dagger (DaggerCollections).
package app.util;

public class CollectionSizes {
    public static int initialCapacity(int a0) { return a0; }
}
