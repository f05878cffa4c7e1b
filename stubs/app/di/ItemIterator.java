// Stand-in for Guava's iterator type that MiscUtils.addAllFrom takes (not served here).
package app.di;

import java.util.Iterator;

public interface ItemIterator extends Iterator<Object> {
}
