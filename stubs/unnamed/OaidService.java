// Stand-in for the Honor phones' advertising id service: the callback through which the service answers.
package unnamed;

import android.os.Bundle;

public class OaidService {
    public abstract static class Callback {
        /** The service's answer: 0 on success, with the result's fields in retInfo. */
        public abstract void onResult(int retCode, Bundle retInfo);

        public abstract void onExtraEvent(int retCode, long realTimeMs, boolean isFirstExtraEvent, float ratio,
                                          double diff, String digest);
    }
}
