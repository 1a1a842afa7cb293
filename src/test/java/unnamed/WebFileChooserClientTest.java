/*
 * Checks that WebFileChooserClient hands each file chooser entry point to its FileChooserHandler.
 * onShowFileChooser reaches showChooser with the multi-file callback and returns true. Both
 * openFileChooser forms reach openChooser with the single-file callback and accept type. The
 * handler records every argument in order, so the final list comparison also checks call order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebFileChooserClientTest {
    @Test
    public void handsEveryFileChooserRequestToItsHandler() {
        List<Object> calls = new ArrayList<>();
        WebFileChooserClient client = new WebFileChooserClient(new WebFileChooserClient.FileChooserHandler() {
            @Override
            public void showChooser(ValueCallback<Uri[]> callback) {
                calls.add(callback);
            }

            @Override
            public void openChooser(ValueCallback<Uri> callback, String acceptType) {
                calls.add(callback);
                calls.add(acceptType);
            }
        });
        ValueCallback<Uri[]> many = value -> { };
        ValueCallback<Uri> one = value -> { };

        assertTrue(client.onShowFileChooser(null, many, null));
        client.openFileChooser((ValueCallback) one, "image/*");
        // The third argument, "camera", does not reach the handler, as the expected list shows.
        client.openFileChooser(one, "video/*", "camera");
        assertEquals(List.of(many, one, "image/*", one, "video/*"), calls);
    }
}
