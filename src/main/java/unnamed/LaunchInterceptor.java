package unnamed;

import android.content.Context;

/** Takes a launch url and opens it: true when it did. */
public abstract class LaunchInterceptor {
    /**
     * Returning false hands the url on to the next link of the chain.
     */
    public abstract boolean handleLaunch(Context context, String url);
}
