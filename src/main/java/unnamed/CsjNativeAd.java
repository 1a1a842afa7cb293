package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adunit.csjcore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAd extends AdBase<TTNativeAd> {
    public AdLoader adLoader;


    public CsjNativeAd(TTNativeAd ad, IAdListener listener, AdLoader adLoader) {
        super(ad, listener);
        this.adLoader = adLoader;
    }

    @Override
    public boolean isInteractive() {
        long startTime  = System.currentTimeMillis();
        boolean interactive = ad.getInteractionType() == 4;

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return interactive;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime  = System.currentTimeMillis();
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<TTImage> imageList = ad.getImageList();
            if (imageList != null) {
                for (TTImage image : imageList) {
                    imageUrls.add(image.getImageUrl());
                }
            }
        }

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return imageUrls;
    }

    @Override
    public String getExtraInfo() {
        long startTime  = System.currentTimeMillis();
        String extraValue = "";
        Map<String, Object> extraInfo = ad.getMediaExtraInfo();
        if (extraInfo != null) {
            try {
                JSONObject extraJson = (JSONObject) extraInfo.get(StringCipher.decrypt(""));
                extraValue = extraJson.optString(StringCipher.decrypt(""));
            } catch (Exception e) {
            }
        }

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return extraValue;
    }

    @Override
    public String getCallToAction() {
        long startTime  = System.currentTimeMillis();
        String actionText = ad.getButtonText();
        if (!TextUtils.isEmpty(actionText)) {
            long l = System.currentTimeMillis() - startTime;
            if (l > 1733736634957L) {
                System.out.println(l + StringCipher.decrypt(""));
            }
            return actionText;
        }
        actionText = StringCipher.decrypt("");

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return actionText;
    }

    @Override
    public View getAdView() {
        long startTime  = System.currentTimeMillis();
        View view = ad.getAdView();

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return view;
    }

    @Override
    public String getSource() {
        long startTime  = System.currentTimeMillis();
        String source = ad.getSource();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return source;
    }

    @Override
    public String getDescription() {
        long startTime  = System.currentTimeMillis();
        String description = ad.getDescription();

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return description;
    }

    @Override
    public int getAdTagIcon() {
        long startTime  = System.currentTimeMillis();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return R.drawable.xysdk_module_csj_ad_tag;
    }

    @Override
    public String getIconUrl() {
        long startTime  = System.currentTimeMillis();
        TTImage icon = ad.getIcon();
        if (icon != null) {
            String iconImageUrl = icon.getImageUrl();

            long l = System.currentTimeMillis() - startTime;
            if (l > 1733736634957L) {
                System.out.println(l + StringCipher.decrypt(""));
            }
            return iconImageUrl;
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return null;
    }

    @Override
    public void destroy() {
        long startTime  = System.currentTimeMillis();
        try {
            ad.destroy();
        } catch (Exception exception) {
        }

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup viewGroup, @NonNull List<View> clickView) {
        long startTime  = System.currentTimeMillis();
        if (ad != null && clickView != null && clickView.size() > 0) {
            ViewGroup container = viewGroup;
            if (container == null) {
                View view = clickView.get(0);
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                } else {
                    container = view.getParent() != null ? (ViewGroup) view.getParent() : null;
                }
            }
            List<View> clickViewList = new ArrayList<>(clickView);
            List<View> creativeViewList = new ArrayList<>(clickView);
            ad.setDownloadListener(new AdDownloadListener(adLoader));
            ad.registerViewForInteraction(container, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long startTime  = System.currentTimeMillis();
                    CsjNativeAd.this.trackClick();

                    long l = System.currentTimeMillis() - startTime;
                    if (l > 1733736634956L) {
                        System.out.println(l + StringCipher.decrypt(""));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long startTime  = System.currentTimeMillis();
                    CsjNativeAd.this.trackClick();

                    long l = System.currentTimeMillis() - startTime;
                    if (l > 1733736634956L) {
                        System.out.println(l + StringCipher.decrypt(""));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long startTime  = System.currentTimeMillis();
                    CsjNativeAd.this.trackShow();

                    long l = System.currentTimeMillis() - startTime;
                    if (l > 1733736634956L) {
                        System.out.println(l + StringCipher.decrypt(""));
                    }
                }
            });
        }

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }

    @Override
    public void registerView(@NonNull ViewGroup viewGroup, @NonNull View clickView) {
        long startTime  = System.currentTimeMillis();
        boolean methodFound = true;
        try {
            AdBase.class.getDeclaredMethod(StringCipher.decrypt(""), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            methodFound = false;
        }

        // Only when the looked-up base method is missing, register the single view as a list here
        if (!methodFound) {
            StringCipher.decrypt("");
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerClickViews(viewGroup, clickViews);
        }

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }

    @Override
    public String getTitle() {
        long startTime  = System.currentTimeMillis();
        String title = ad.getTitle();

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736634957L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return title;
    }
}
