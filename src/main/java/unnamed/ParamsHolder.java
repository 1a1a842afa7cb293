package unnamed;

import java.util.Map;

public interface ParamsHolder {
    Map<String, String> getParams();
}
