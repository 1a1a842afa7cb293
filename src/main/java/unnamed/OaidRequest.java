package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/** Asks the remote OAID service for this device's OAID: the answer's body is the OAID. */
public class OaidRequest {
    public interface OaidCallback {
        void onSuccess(@NonNull String oaid);

        /** The service's HTTP status, or -1 when it did not answer. */
        void onError(int code);
    }

    private final OaidCallback callback;

    public OaidRequest(OaidCallback callback) {
        this.callback = callback;
    }

    public void request(Context context, String url) {
        // The answer's body goes to onSuccess as it is.
        RequestExecutor.getInstance().execute(url, null, callback::onSuccess,
                error -> callback.onError(error.networkResponse == null ? -1 : error.networkResponse.statusCode));
    }
}
