package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdPositionLoader extends PositionLoader {
   public AdCacheManager cacheManager;

   public AdPositionLoader(AdCacheManager cacheManager, PositionConfigBean bean, AdHost host, boolean bidding) {
      super(cacheManager, bean, host, bidding);
      this.cacheManager = cacheManager;
   }

   @Override
   public void loadAd(AdCandidate candidate, AdLoader loader) {
      long start = System.currentTimeMillis();
      super.loadAd(candidate, loader);
      loader.setPlatformPrice(candidate.platform, candidate.price);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628443L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }

   public PlatformRegistry.PlatformInfo findPlatform(String adPlatform) {
      long start = System.currentTimeMillis();
      String platformId = adPlatform;
      if (!this.cacheManager.platforms.containsKey(platformId)) {
         platformId = StringCipher.decode("");
      }

      PlatformRegistry.PlatformInfo platformInfo = this.cacheManager.platforms.get(platformId);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628443L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return platformInfo;
   }

   @Override
   public List<AdCandidate> buildAdList() {
      long start = System.currentTimeMillis();
      List<AdCandidate> options = new ArrayList<>();
      ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = this.bean.getAdConfig();
      if (adConfigs != null && adConfigs.size() > 0) {
         for (PositionConfigBean.PositionConfigItem item : adConfigs) {
            double ecpmPrice = item.getEcpmPrice();
            PlatformRegistry.PlatformInfo platform = this.findPlatform(item.getAdPlatform());
            EcpmPricing.AdPrice price = null;
            if (platform != null) {
               price = PlatformRegistry.priceOf(ecpmPrice, platform);
            }

            if (price != null) {
               if (platform.minEcpm > 0.0D && ecpmPrice < platform.minEcpm) {
                  // the message texts below are built but not used
                  String message = this.tag + StringCipher.decode("") + item.getAdId() + StringCipher.decode("") + platform.name + StringCipher.decode("") + ecpmPrice + StringCipher.decode("") + platform.minEcpm + StringCipher.decode("");
                  continue;
               }

               AdCandidate candidate = new AdCandidate();
               candidate.platform = platform;
               candidate.item = item;
               candidate.price = price;
               options.add(candidate);
               if (DebugLog.isEnabled()) {
                  String message = this.tag + StringCipher.decode("") + item.getAdId() + StringCipher.decode("") + item.getAdPlatform() + StringCipher.decode("") + ecpmPrice + StringCipher.decode("") + platform.name + StringCipher.decode("") + price.getPrice() + StringCipher.decode("") + price.getCurrency() + StringCipher.decode("");
               }
               continue;
            }

            if (platform == null) {
               if (DebugLog.isEnabled()) {
                  String message = this.tag + StringCipher.decode("") + item.getAdId() + StringCipher.decode("") + item.getAdPlatform() + StringCipher.decode("") + ecpmPrice + StringCipher.decode("") + item.getAdPlatform() + StringCipher.decode("");
               }
               continue;
            }

            if (DebugLog.isEnabled()) {
               String message = this.tag + StringCipher.decode("") + item.getAdId() + StringCipher.decode("") + item.getAdPlatform() + StringCipher.decode("") + ecpmPrice + StringCipher.decode("") + platform.name + StringCipher.decode("");
            }
         }
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628443L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

      return options;
   }

   @Override
   public void reportAds(List<AdCandidate> options) {
      long start = System.currentTimeMillis();
      super.reportAds(options);
      this.owner.getStats().setAdCount(this.owner.positionId, options.size());
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1733736628443L) {
         System.out.println(elapsed + StringCipher.decode(""));
      }

   }
}
