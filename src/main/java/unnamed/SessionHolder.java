package unnamed;

import java.util.UUID;

/** The id of this run of the app. */
public final class SessionHolder {
    private static final SessionHolder INSTANCE = new SessionHolder();
    /**
     * A random UUID made once per process, so it stays fixed for the whole run.
     */
    private final String sessionId = UUID.randomUUID().toString();

    private SessionHolder() {
    }

    public static SessionHolder getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }
}
