/*
 * Tests that UserAgentPublisher joins each LibraryVersion as name/version, separated by spaces.
 * The set it was built with comes first, followed by whatever its VersionInfoStore holds. A
 * further test checks that LibraryVersionComponents.create provides one version through a
 * component factory.
 */
package libraryversion;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;

import org.junit.Test;

public class UserAgentPublisherTest {

    private static LinkedHashSet<LibraryVersion> versions(String... namesAndVersions) {
        LinkedHashSet<LibraryVersion> set = new LinkedHashSet<>();
        // Reads the arguments as name, version pairs; an odd count throws
        // ArrayIndexOutOfBoundsException. LinkedHashSet keeps argument order, so the expected
        // strings are fixed.
        for (int i = 0; i < namesAndVersions.length; i += 2) {
            set.add(new AutoLibraryVersion(namesAndVersions[i], namesAndVersions[i + 1]));
        }
        return set;
    }

    @Test
    public void joinsNameSlashVersionWithSpaces() {
        UserAgentPublisher publisher = new UserAgentPublisher(versions("fire-core", "19.3.0", "fire-db", "19.2.1"), new VersionInfoStore(0));
        assertEquals("fire-core/19.3.0 fire-db/19.2.1", publisher.userAgent());
    }

    @Test
    public void storedVersionsAreAppendedAfterASpace() {
        VersionInfoStore store = new VersionInfoStore(0);
        UserAgentPublisher publisher = new UserAgentPublisher(versions("fire-core", "19.3.0"), store);
        // Added after the publisher was built and still shown, so the store is read when userAgent
        // is called.
        store.versions.addAll(versions("kotlin", "1.4.10"));
        assertEquals("fire-core/19.3.0 kotlin/1.4.10", publisher.userAgent());
    }

    @Test
    public void versionComponentGivesBackItsVersion() {
        components.Component<?> component = LibraryVersionComponents.create("fire-db", "19.2.1");
        assertEquals(LibraryVersion.class, component.providedInterface);
        assertEquals(new AutoLibraryVersion("fire-db", "19.2.1"), component.factory.create(null));
    }
}
