package unnamed;

/** The app's start-up parameters, filled in by the app when it starts (empty until then). */
public class AppConfig {
    /**
     * Every field starts empty rather than null, so callers can compare or join them before
     * start-up fills them in.
     */
    public String defaultChannel = "";
    /** The analytics' addresses: the production one and the test one for debug builds. */
    public String prodUrl = "";
    public String testUrl = "";
    public String projectKey = "";
    /** The address of the remote OAID service; empty to ask the phone's own OAID service. */
    public String url = "";
    public String prdId = "";
    public String buildType = "";
    public String sdkVersion = "";
    /** The log tag under which the app's activities are observed; empty for none. */
    public String observerKey = "";

    public String getDefaultChannel() {
        return defaultChannel;
    }

    public String getProdUrl() {
        return prodUrl;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public String getProjectKey() {
        return projectKey;
    }

    public String getUrl() {
        return url;
    }

    public String getPrdId() {
        return prdId;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getObserverKey() {
        return observerKey;
    }
}
