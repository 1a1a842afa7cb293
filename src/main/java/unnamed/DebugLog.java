package unnamed;

/** The debug log's switch, and a log's tag. */
public class DebugLog {
    /**
     * Static, one switch for every log; false until set.
     */
    public static boolean enabled;
    public String tag;

    public static boolean isEnabled() {
        return enabled;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
