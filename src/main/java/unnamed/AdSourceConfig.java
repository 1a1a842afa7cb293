package unnamed;

/** The configuration of one ad source: its type and whether it is on. */
public class AdSourceConfig {
    /**
     * Both fields are final: changing a source's type or switch takes a new config.
     */
    public final String sourceType;
    public final boolean enabled;

    public AdSourceConfig(String sourceType, boolean enabled) {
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
