package unnamed;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

public interface Poster {

    PosterTask createPoster(EventBus eventBus);
    boolean isOnThread();

    class LooperPoster implements Poster {

        public final Looper looper;

        public LooperPoster(Looper looper) {
            this.looper = looper;
        }

        @Override
        public boolean isOnThread() {
            return looper == Looper.myLooper();
        }

        @Override
        public PosterTask createPoster(EventBus eventBus) {
            return new HandlerPoster(eventBus, looper, 10);
        }
    }

}
