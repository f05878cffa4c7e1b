/*
 * Holds a map from MultiClassKey to LoadPath, an AtomicReference for a single key that starts as
 * null, and one shared placeholder LoadPath. The placeholder is built once, in the static
 * initializer.
 */
package app.pipeline;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class ServiceRegistry {
    /** Placeholder path built from Object types with a single pass-through step. */
    public static final LoadPath<?, ?, ?> emptyDescriptor;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> descriptors = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> current = new AtomicReference<>();

    static {
        Class stepSource = Object.class;
        Class stepResource = Object.class;
        Class stepTarget = Object.class;
        List stepItems = Collections.emptyList();
        UnitTranscoder passThrough = new UnitTranscoder<>();
        // The single step uses Object for all three classes, has no decoders, uses a
        // UnitTranscoder and gets null as its last argument.
        DecodePath step = new DecodePath<>(stepSource, stepResource, stepTarget, stepItems, passThrough, null);
        Class pathSource = Object.class;
        Class pathResource = Object.class;
        Class pathTarget = Object.class;
        List steps = Collections.singletonList(step);
        // The placeholder path wraps that one step in a singleton list, also with null as its last
        // argument.
        emptyDescriptor = new LoadPath<>(pathSource, pathResource, pathTarget, steps, null);
    }
}
