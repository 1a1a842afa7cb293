package unnamed;

/** The ad config the server gives the app: its ad key, the config's version and whether ads are on. */
public class ServerAdConfig {
    public String appKey;
    public int configVersion;
    /**
     * Until set, appKey is null, configVersion 0 and enabled false.
     */
    public boolean enabled;
}
