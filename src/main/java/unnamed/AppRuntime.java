package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's run: the start-up steps recorded in this process, in order. */
public final class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();
    /**
     * Copy-on-write: adds from several threads keep their order of arrival, a read never fails on
     * a concurrent add, and repeated steps are kept.
     */
    public final List<Integer> steps = new CopyOnWriteArrayList<>();

    private AppRuntime() {
    }

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    /** The step the app coming to the front records. */
    public static final int STEP_FOREGROUND = 1;

    /** Records a step (1: the app came to the front, 3: the OAID applied, 4: no OAID to be had). */
    public void record(int step) {
        // Any int is taken; it is not checked against the known steps.
        steps.add(step);
    }

    public void onForeground() {
        record(STEP_FOREGROUND);
    }
}
