package unnamed;

import android.content.Context;

/** One link of a launch chain: opens a url itself, or passes it on to the next link. */
public abstract class LaunchHandler extends LaunchInterceptor {
    public LaunchHandler nextLaunchHandle;

    public void setNextLaunchHandle(LaunchHandler next) {
        nextLaunchHandle = next;
    }

    public boolean doLaunch(Context context, String url) {
        // Stops at the first handler that opens the url; with no handler left, the answer is
        // false.
        return handleLaunch(context, url) || nextLaunchHandle != null && nextLaunchHandle.doLaunch(context, url);
    }
}
