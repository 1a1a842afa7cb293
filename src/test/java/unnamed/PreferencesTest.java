/*
 * Checks PrefsStore, a named preference file with typed getters, removal and defaults. Also checks
 * CacheExpiry, which stamps a key with the current time and reports it expired once that stamp is
 * more than two days old.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void prefsStoreReadsBackWhatWasPutAndRemoves() {
        PrefsStore store = new PrefsStore(RuntimeEnvironment.getApplication(), "test");
        store.putString("s", "text");
        store.putLong("l", 42L);
        store.putInt("i", 7);
        store.putBoolean("b", true);
        assertEquals("text", store.getString("s"));
        assertEquals(42L, store.getLong("l"));
        assertEquals(7, store.getInt("i"));
        assertTrue(store.getBoolean("b"));
        // A missing key returns the default given by the caller.
        assertTrue(store.getBooleanOr("missing", true));

        assertTrue(store.contains("s"));
        assertTrue(store.remove("s"));
        assertFalse(store.contains("s"));
        // After removal, reading the string gives the empty string, not null.
        assertEquals("", store.getString("s"));
    }

    @Test
    public void cacheExpiresOnlyAfterMoreThanTwoDays() {
        CacheExpiry.touch("stamp");
        assertFalse(CacheExpiry.isExpired("stamp"));

        // 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms. A stamp one minute inside that window is still
        // fresh, one minute past it is expired, and a key never stamped counts as expired.
        long twoDays = 2L * 24 * 60 * 60 * 1000;
        PreferenceUtils.putLong("stamp", System.currentTimeMillis() - twoDays + 60_000);
        assertFalse(CacheExpiry.isExpired("stamp"));
        PreferenceUtils.putLong("stamp", System.currentTimeMillis() - twoDays - 60_000);
        assertTrue(CacheExpiry.isExpired("stamp"));
        assertTrue(CacheExpiry.isExpired("never-touched"));
    }
}
