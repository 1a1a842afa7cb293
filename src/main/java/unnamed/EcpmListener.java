package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Once the ecpm limits are in, hands the splash flow on to the user's agreement. */
public final class EcpmListener implements Function0<Unit> {
    private final SplashPresenter presenter;

    public EcpmListener(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Kotlin code can call this as a plain () -> Unit; the presenter's own result is handed back.
     */
    @Override
    public Unit invoke() {
        return presenter.onAgreementResult();
    }
}
