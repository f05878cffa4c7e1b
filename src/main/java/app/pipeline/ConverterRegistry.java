package app.pipeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

/** Keeps converter entries grouped by key and finds the target types they can produce. */
public class ConverterRegistry {
    /**
     * Keys in first-use order, which is the order findTargetTypes walks them.
     */
    public final List<String> keys = new ArrayList();
    public final Map<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap();

    public static class ConverterEntry<T, R> {
        public final ResourceDecoder<T, R> encoder;
        public final Class<T> sourceClass;
        public final Class<R> targetClass;

        public ConverterEntry(Class<T> cls, Class<R> cls2, ResourceDecoder<T, R> converter) {
            this.sourceClass = cls;
            this.targetClass = cls2;
            this.encoder = converter;
        }

        /**
         * True when the entry's source class accepts cls and its target class can be assigned to
         * cls2.
         */
        public boolean matches(Class<?> cls, Class<?> cls2) {
            return this.sourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(this.targetClass);
        }
    }

    /**
     * Registers the key on first use and returns the stored list, creating an empty one if needed.
     * Adding to the returned list changes the registry.
     */
    public final synchronized List<ConverterEntry<?, ?>> entriesFor(String str) {
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        List<ConverterEntry<?, ?>> list = this.entriesByKey.get(str);
        if (list == null) {
            ArrayList arrayList = new ArrayList();
            this.entriesByKey.put(str, arrayList);
            return arrayList;
        }
        return list;
    }

    public synchronized <T, R> List<Class<R>> findTargetTypes(Class<T> cls, Class<R> cls2) {
        ArrayList arrayList = new ArrayList();
        for (String str : this.keys) {
            List<ConverterEntry<?, ?>> list2 = this.entriesByKey.get(str);
            if (list2 != null) {
                for (ConverterEntry<?, ?> converterEntry : list2) {
                    // Each target class is listed once, in the order it is first found.
                    if (converterEntry.matches(cls, cls2) && !arrayList.contains(converterEntry.targetClass)) {
                        arrayList.add(converterEntry.targetClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
