package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;

import org.json.JSONObject;

/**
 * The base of the loaders of Pangle (CSJ) ads: the SDK's ad loader, the slot's bid, the ad's extra info,
 * and the last error, which the callback is told when the load fails.
 */
public abstract class BaseAdLoader extends AdLoader {
    public String bid;
    public String errorMessage;
    public Map<String, Object> mediaExtra;

    public BaseAdLoader(Context context, AdSourceConfig config, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener adCallback, AdContainer container, String codeId) {
        super(context, config, positionConfigItem, adCallback, container, codeId);
    }

    public TTAdNative getAdNative() {
        // The SDK makes a new ad loader on each call; nothing is kept here.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** Subclasses add to the slot here. */
    public void customizeSlot(AdSlot.Builder builder) {
    }

    public void applyMediaExtra(Map<String, Object> mediaExtra) {
        // Kept as given, not copied, so later changes to the map show here.
        this.mediaExtra = mediaExtra;
    }

    public JSONObject toJson(TTNativeExpressAd ad) {
        // A null ad gives an empty object instead of throwing.
        return ad != null ? new JSONObject(ad.getMediaExtraInfo()) : new JSONObject();
    }

    public void reportError(String message) {
        // Only stores the message; the callback hears nothing until notifyError.
        errorMessage = message;
    }

    public void notifyError() {
        if (adCallback != null) {
            // Passes whatever reportError stored last, or null if it never ran.
            adCallback.onAdFailed(errorMessage);
        }
    }
}
