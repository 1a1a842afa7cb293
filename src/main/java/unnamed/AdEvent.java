package unnamed;

/** What {@link IAdListener#onAdStarted} and {@link IAdListener#onAdCompleted} are told about. */
public class AdEvent {
}
