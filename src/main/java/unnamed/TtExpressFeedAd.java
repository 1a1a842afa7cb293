package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtExpressFeedAd extends BaseAdLoader {

    public TTNativeExpressAd expressAd;

    public TtExpressFeedAd(Context context, AdSourceConfig config, PositionConfigBean.PositionConfigItem positionConfigItem,
                           IAdListener adCallback, AdContainer container, String codeId) {
        super(context, config, positionConfigItem, adCallback, container, codeId);
    }

    @Override
    public Object getBidResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = buildBidJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736635029L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
        return result;
    }

    @Override
    public String getBiddingToken2() {
        long startTime = System.currentTimeMillis();
        AdSlot slot = buildAdSlot();
        String token = TTAdSdk.getAdManager().getBiddingToken(slot, true, 9);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736635029L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
        return token;
    }

    public JSONObject buildBidJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = toJson(expressAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736635029L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
        return result;
    }
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736635029L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
    }

    @Override
    public void onResume(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (container != null && container.getContainerView() != null) {
                container.getContainerView().addView(expressAd.getExpressAdView());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736635029L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        AdSlot adslot = buildAdSlot();
        getAdNative().loadExpressDrawFeedAd(adslot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                String msg = StringCipher.decrypt("") + code + StringCipher.decrypt("") + message;
                reportError(code + StringCipher.decrypt("") + message);
                notifyError();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1733736635029L) {
                    System.out.println(elapsed + StringCipher.decrypt(""));
                }
            }

            /**
             * 原生模板广告加载回调
             */
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long startTime = System.currentTimeMillis();
                if (ads == null || ads.size() == 0) {
                    notifyError();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1733736635029L) {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                    return;
                }
                expressAd = ads.get(0);
                applyMediaExtra(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AdDownloadListener(TtExpressFeedAd.this));
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (adCallback != null) {
                            adCallback.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1733736635028L) {
                            System.out.println(elapsed + StringCipher.decrypt(""));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (adCallback != null) {
                            adCallback.onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1733736635028L) {
                            System.out.println(elapsed + StringCipher.decrypt(""));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long startTime = System.currentTimeMillis();
                        String msg = StringCipher.decrypt("") + message;
                        notifyError();
                        reportError(code + StringCipher.decrypt("") + message);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1733736635028L) {
                            System.out.println(elapsed + StringCipher.decrypt(""));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        if (adCallback != null) {
                            adCallback.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1733736635028L) {
                            System.out.println(elapsed + StringCipher.decrypt(""));
                        }
                    }
                });
                expressAd.render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1733736635029L) {
                    System.out.println(elapsed + StringCipher.decrypt(""));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736635029L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
    }

    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();

        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();

        if (container != null) {
            ViewGroup containerView = container.getContainerView();
            if (containerView != null) {
                int containerWidth = containerView.getWidth();
                int containerHeight = containerView.getHeight();
                if (containerWidth > 0 && containerHeight > 0) {
                    width = containerWidth;
                    height = containerHeight;
                }
            }
        }
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(1);
        if (!TextUtils.isEmpty(bid)) {
            slotBuilder.withBid(bid);
        }
        customizeSlot(slotBuilder);
        AdSlot slot = slotBuilder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736635029L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
        return slot;
    }
}
