/*
 * Keeps loader entries in insertion order and returns the Encoder of the first entry whose model
 * class accepts the requested class.
 */
package app.pipeline;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

/** Stores loaders and looks up the first matching loader for a model class. */
public class LoaderRegistry {
    public final List<LoaderEntry<?>> entries = new ArrayList();

    public static final class LoaderEntry<T> {
        public final Encoder<T> loader;
        public final Class<T> modelClass;

        public LoaderEntry(Class<T> modelClass, Encoder<T> loader) {
            this.modelClass = modelClass;
            this.loader = loader;
        }
    }

    /**
     * Earlier entries win, so an entry for Object matches every class and hides any entry added
     * after it. Returns null when no entry matches.
     */
    public synchronized <Z> Encoder<Z> findLoader(Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            LoaderEntry<?> loaderEntry = this.entries.get(i);
            if (loaderEntry.modelClass.isAssignableFrom(cls)) {
                return (Encoder<Z>) loaderEntry.loader;
            }
        }
        return null;
    }
}
