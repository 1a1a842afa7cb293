package unnamed;

import com.xiang.yun.component.beans.pb.GlobalConfigBeanPb;

import java.util.HashMap;

/** Turns the global config message into the app's config. */
public final class ResponseConverter {
    private ResponseConverter() {
    }

    public static GlobalConfigResponse convert(GlobalConfigBeanPb.Resp response) {
        // Copies the configs into a new HashMap rather than keeping the message's map.
        return new GlobalConfigResponse(new HashMap<>(response.getConfigs()));
    }
}
