package unnamed;

/** The events {@link ApiClient#reportEventType} reports. */
public enum EventType {
    /**
     * Adding a constant here adds an event type reportEventType can take.
     */
    CONFIG_FETCH
}
