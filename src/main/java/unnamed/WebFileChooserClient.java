package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class WebFileChooserClient extends WebChromeClient implements DWebView.FileChooser {

    public FileChooserHandler handler;

    public WebFileChooserClient(FileChooserHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        long l = System.currentTimeMillis();
        handler.showChooser(filePathCallback);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628594L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback valueCallback, String acceptedTypes) {
        long l = System.currentTimeMillis();
        handler.openChooser(valueCallback, acceptedTypes);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628594L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptedTypes, String capture) {
        long l = System.currentTimeMillis();
        handler.openChooser(valueCallback, acceptedTypes);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1733736628594L) {
            System.out.println(l2+StringCipher.decrypt(""));
        }
    }

    public interface FileChooserHandler {
        void showChooser(ValueCallback<Uri[]> callback);

        void openChooser(ValueCallback<Uri> callback, String acceptType);
    }
}
