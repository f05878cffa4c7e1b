/*
 * Groups ResourceDecoder entries under string keys and answers which target classes can be
 * produced from a given data class. entriesFor registers a key the first time it is asked for and
 * returns that key's live list, which callers fill themselves. findTargetTypes then walks the keys
 * in first-request order. Both methods lock on the registry object.
 */
package app.pipeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

/** Keeps converter entries grouped by key and finds the target types they can produce. */
public class ConverterRegistry {
    /**
     * keys records the order in which keys were first requested, and each key appears in it once.
     * entriesByKey holds the entry list for each of those keys.
     */
    public final List<String> keys = new ArrayList();
    public final Map<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap();

    public static class ConverterEntry<T, R> {
        public final ResourceDecoder<T, R> decoder;
        public final Class<T> sourceClass;
        public final Class<R> targetClass;

        public ConverterEntry(Class<T> sourceClass, Class<R> targetClass, ResourceDecoder<T, R> converter) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.decoder = converter;
        }

        /**
         * True when the entry's source class accepts dataClass and its target class can be assigned
         * to resourceClass.
         */
        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            // Example: an entry from Number to Integer matches (Integer.class, Number.class),
            // because Number accepts Integer on both sides. It does not match (Object.class,
            // Number.class), because Number cannot accept Object.
            return this.sourceClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.targetClass);
        }
    }

    /**
     * Never returns null. A missing key gets a new empty list, which is stored in the map and
     * returned, so entries the caller adds land in the registry.
     */
    public final synchronized List<ConverterEntry<?, ?>> entriesFor(String key) {
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        List<ConverterEntry<?, ?>> entries = this.entriesByKey.get(key);
        if (entries == null) {
            ArrayList newEntries = new ArrayList();
            this.entriesByKey.put(key, newEntries);
            return newEntries;
        }
        return entries;
    }

    /**
     * Results follow key order, then entry order within each key. Each target class appears once
     * even when several entries produce it, and when nothing matches the result is an empty list.
     */
    public synchronized <T, R> List<Class<R>> findTargetTypes(Class<T> dataClass, Class<R> resourceClass) {
        ArrayList targetTypes = new ArrayList();
        for (String key : this.keys) {
            List<ConverterEntry<?, ?>> entries = this.entriesByKey.get(key);
            if (entries != null) {
                for (ConverterEntry<?, ?> converterEntry : entries) {
                    if (converterEntry.matches(dataClass, resourceClass) && !targetTypes.contains(converterEntry.targetClass)) {
                        targetTypes.add(converterEntry.targetClass);
                    }
                }
            }
        }
        return targetTypes;
    }
}
