// Stand-in for bytedance's UAID SDK: the carrier ids a device has, as JSON (none here).
package unnamed;

import org.json.JSONObject;

public class UaidInfo {
    @Override
    public String toString() {
        return new JSONObject().toString();
    }
}
