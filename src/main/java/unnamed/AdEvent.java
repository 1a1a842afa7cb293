package unnamed;

/** What {@link AdInfo#onAdStarted} and {@link AdInfo#onAdCompleted} are told about. */
public class AdEvent {
}
