package unnamed;

/** Where the install came from: its channel; no ad click reaches this app, so the click fields stay empty. */
public class AttributionInfo {
    public String clickId = "";
    public String clickIdNature = "";
    public String clickIdSource = "";
    public String appChannel = "";

    /**
     * Only the source has a getter; the other fields are read directly.
     */
    public String getClickIdSource() {
        return clickIdSource;
    }
}
