package unnamed;

public class DelayedCheck {

    public interface BooleanCallback {
        void onResult(boolean allow);
    }

    public static void checkAvailability(BooleanCallback callback) {
        if (!AdSettings.isEnabled()) {
            callback.onResult(false);
            return;
        }
        HandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onResult(!Blocker.isBlocked());
            }
        }, 5 * 1000);
    }
}
