package unnamed;

import java.util.Map;

/** The global config: its values by name. */
public class GlobalConfigResponse {
    /**
     * The map is kept as given, not copied, so later changes to it show here.
     */
    public final Map<String, String> configs;

    public GlobalConfigResponse(Map<String, String> configs) {
        this.configs = configs;
    }
}
