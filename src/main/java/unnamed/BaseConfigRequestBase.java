package unnamed;

import android.content.Context;

/** A call to one of the backend's services, named by its key. */
public abstract class BaseConfigRequestBase {
    public final Context context;

    public BaseConfigRequestBase(Context context) {
        this.context = context;
    }

    /** The service's key: its path on the host. */
    public String getKey() {
        // Empty by default, so a subclass that overrides neither method signs against an empty
        // base path.
        return "";
    }

    /** The service's base path. */
    public String getBaseUrl() {
        return getKey();
    }

    /** The URL of the path on the service, signed with the secret key. */
    public String signParams(String url) {
        // Arguments go in this order: the secret key, the base path, then the path.
        return JsonUtil.sign(JsonUtil.getSecretKey(), getBaseUrl(), url);
    }

    public JsonRequestBase.RequestOptions newRequest() {
        return JsonRequestBase.createOptions(context);
    }
}
