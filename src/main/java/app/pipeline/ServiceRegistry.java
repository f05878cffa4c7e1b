package app.pipeline;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import collection.KeyedMap;

import keys.TypeKey;

import loadpath.TypedPath;
import loadpath.TypedStep;

import transcode.PassThrough;

public class ServiceRegistry {
    /** Placeholder path built from Object types with a single pass-through step. */
    public static final TypedPath<?, ?, ?> emptyDescriptor;
    /**
     * Path descriptors keyed by TypeKey, filled and read by callers.
     */
    public final KeyedMap<TypeKey, TypedPath<?, ?, ?>> descriptors = new KeyedMap<>();
    /**
     * Holds one TypeKey that can be swapped atomically across threads; starts as null.
     */
    public final AtomicReference<TypeKey> current = new AtomicReference<>();

    static {
        // Raw types let Object.class fill every type parameter of both the step and the path.
        Class stepSource = Object.class;
        Class stepResource = Object.class;
        Class stepTarget = Object.class;
        List stepItems = Collections.emptyList();
        PassThrough passThrough = new PassThrough<>();
        TypedStep step = new TypedStep<>(stepSource, stepResource, stepTarget, stepItems, passThrough, null);
        Class pathSource = Object.class;
        Class pathResource = Object.class;
        Class pathTarget = Object.class;
        // The path holds exactly one step, the pass-through built above.
        List steps = Collections.singletonList(step);
        emptyDescriptor = new TypedPath<>(pathSource, pathResource, pathTarget, steps, null);
    }
}
