package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/** Hands each request its result on the looper, and posts the request to the EventBus from there. */
public class HandlerPoster extends Handler implements PosterTask {
    public final EventBus eventBus;

    public HandlerPoster(EventBus eventBus, Looper looper, int maxMillisInsideHandleMessage) {
        super(looper);
        this.eventBus = eventBus;
    }

    @Override
    public void onResult(ResultRequest request, Object result) {
        // The result is set inside the posted task, so the setting and the EventBus post both run
        // on the looper's thread, in that order.
        post(() -> {
            request.result = result;
            eventBus.post(request);
        });
    }
}
