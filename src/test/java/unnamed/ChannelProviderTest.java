/*
 * Tests how ChannelProvider finds the app's channel name and number. It reads them from manifest
 * metadata through ChannelReader, falls back to an entry in the APK file, and otherwise uses a
 * default name; a debuggable build takes debug values stored in preferences first. Results are
 * cached in static fields, so setUp clears them, restores the default and points the APK path at a
 * file that does not exist.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The package manager's own package info, so metadata written here is what the provider reads.
     */
    private final ApplicationInfo installed =
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;

    @Before
    public void setUp() {
        ChannelProvider.cachedStringValue = null;
        ChannelProvider.cachedIntValue = null;
        ChannelProvider.apkEntryName = null;
        ChannelProvider.defaultValue = "official";
        app.getApplicationInfo().sourceDir = new File(app.getCacheDir(), "none.apk").getPath();
    }

    private void metaData(String channel, int number) {
        installed.metaData = new Bundle();
        installed.metaData.putString(ChannelReader.KEY_CHANNEL, channel);
        installed.metaData.putInt("", number); // the number's key is hidden (empty)
    }

    @Test
    public void nameAndNumberComeFromTheReaderAndAreCached() {
        metaData("huawei", 12);
        assertEquals("huawei", ChannelProvider.getChannelName(app));
        assertEquals(12, ChannelProvider.getChannelId(app));

        metaData("oppo", 13);
        // The first answers are cached, so the new metadata is never read.
        assertEquals("huawei", ChannelProvider.getChannelName(app));
        assertEquals(12, ChannelProvider.getChannelId(app));
    }

    @Test
    public void withoutTheReaderTheApkEntryGivesBothElseTheNameIsTheDefault() throws Exception {
        // the entry's prefix and separator are hidden (empty): the value is what follows the first character
        File apk = new File(app.getCacheDir(), "channel.apk");
        // The APK is written as a zip with one empty entry named c42.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("c42"));
            zip.closeEntry();
        }
        app.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals(42, ChannelProvider.getChannelId(app));
        assertEquals("42", ChannelProvider.getChannelName(app));

        // Clearing the caches and pointing back at a missing file leaves no source, so the name
        // falls back to the default.
        setUp();
        assertEquals("official", ChannelProvider.getChannelName(app));
    }

    @Test
    public void aDebugBuildTakesTheDebugChannelFirst() {
        metaData("huawei", 12);
        PreferenceUtils.putString(DebugChannels.KEY_NAME, "debug-channel");
        PreferenceUtils.putString(DebugChannels.KEY_ID, "99");
        // Debuggable builds read the preference values first, with the id parsed from the string
        // "99".
        installed.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals("debug-channel", ChannelProvider.getChannelName(app));
        assertEquals(99, ChannelProvider.getChannelId(app));

        // The debug answers are not left in the cache: with the flag cleared and no reset, the
        // metadata values come back.
        installed.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals("huawei", ChannelProvider.getChannelName(app));
        assertEquals(12, ChannelProvider.getChannelId(app));
    }
}
