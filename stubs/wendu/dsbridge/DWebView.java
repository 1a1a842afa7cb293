// Stand-in for DSBridge's DWebView (wendu.dsbridge, not served): only the file-chooser interface that the
// project's chrome client implements.
package wendu.dsbridge;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Not a WebView, unlike DSBridge's.
 */
public class DWebView {
    /** The file-chooser requests of older WebViews, which they hand to the page's chrome client. */
    public interface FileChooser {
        void openFileChooser(ValueCallback valueCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }
}
