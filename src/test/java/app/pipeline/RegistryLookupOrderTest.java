/*
 * Pins the lookup order of two pipeline registries. ConverterRegistry returns matching target
 * types grouped by the order in which each key was first used, listing each type once.
 * LoaderRegistry returns the first registered entry whose type accepts the requested class, or
 * null when none does.
 */
package app.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.Encoder;

import java.util.Arrays;

import org.junit.Test;

public class RegistryLookupOrderTest {

    @Test
    public void targetTypesFollowFirstUseOfEachKeyAndAreListedOnce() {
        ConverterRegistry registry = new ConverterRegistry();
        // This call only creates the empty legacy bucket, but that fixes its position ahead of
        // bitmap.
        registry.entriesFor("legacy");
        registry.entriesFor("bitmap").add(new ConverterRegistry.ConverterEntry<>(Object.class, Integer.class, null));
        registry.entriesFor("legacy").add(new ConverterRegistry.ConverterEntry<>(String.class, Long.class, null));
        registry.entriesFor("bitmap").add(new ConverterRegistry.ConverterEntry<>(CharSequence.class, Integer.class, null));
        registry.entriesFor("bitmap").add(new ConverterRegistry.ConverterEntry<>(Integer.class, Short.class, null));

        // Trace: legacy's String-to-Long entry matches first. In bitmap, Object and CharSequence
        // both accept String and give Integer, which is listed once. Integer-to-Short is skipped
        // because a String is not an Integer.
        assertEquals(Arrays.asList(Long.class, Integer.class), registry.findTargetTypes(String.class, Number.class));
    }

    @Test
    public void firstRegisteredLoaderForASupertypeWins() {
        Encoder<CharSequence> general = (data, file, options) -> true;
        Encoder<String> specific = (data, file, options) -> true;
        LoaderRegistry registry = new LoaderRegistry();
        registry.entries.add(new LoaderRegistry.LoaderEntry<>(CharSequence.class, general));
        registry.entries.add(new LoaderRegistry.LoaderEntry<>(String.class, specific));

        // CharSequence accepts String and was added first, so the more specific String loader is
        // never reached. Integer matches neither entry, giving null.
        assertSame(general, registry.findLoader(String.class));
        assertNull(registry.findLoader(Integer.class));
    }
}
