package unnamed;

/** The configuration of one ad source: its type and whether it is on. */
public class AdConfig4 {
    public final String sourceType;
    public final boolean enabled;

    public AdConfig4(String sourceType, boolean enabled) {
        this.sourceType = sourceType;
        this.enabled = enabled;
    }

    public String getSourceType() {
        return sourceType;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
