/*
 * Checks ServiceCache through a fresh ConfigStore, without calling ensureReady or loadConfig
 * first.
 */
package app.measurement;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.measurement.zzff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void cache_givesEntriesForNonZeroConfigsOnly() {
        ConfigStore store = new ConfigStore(Map.of("on", new zzff(1), "off", new zzff(0)));
        Object entry = store.cache.get("on");
        assertNotNull(entry);
        // A second get returns the same entry, so a hit is not rebuilt.
        assertSame(entry, store.cache.get("on"));
        // A config whose zza() is 0 and an unknown name both give null; an empty name throws
        // instead.
        assertNull(store.cache.get("off"));
        assertNull(store.cache.get("unknown"));
        assertThrows(IllegalArgumentException.class, () -> store.cache.get(""));
    }
}
