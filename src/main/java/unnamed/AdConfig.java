/*
 * Holds the settings for one ad: an id, a placement, a source, an AdLoader and four boolean flags.
 * A caller starts an AdConfigBuilder with create(adId), chains its with-methods, and then calls
 * build(). build makes a new AdConfig and copies each builder field into it through the static
 * set-methods, and the instance getters read those fields back. Every setter, getter and builder
 * step reads the clock before and after its work. It prints the elapsed milliseconds joined to the
 * result of StringCipher.decrypt only when that difference is above a fixed threshold.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * All fields are public, so code can also assign them directly without the static setters. A
 * config made by the no-argument constructor has a null id, placement, source and loader, and
 * every flag false, until something sets them.
 */
public class AdConfig {
    public String adId;
    public String placement;
    public String source;
    /**
     * Stored by reference only; nothing in this class calls the loader.
     */
    public AdLoader loader;
    public boolean clickable;
    public boolean preload;
    public boolean visible;
    public boolean cached;

    public AdConfig() {
    }

    /**
     * Static rather than an instance method: it writes adId on the config passed in and returns
     * the same argument, so the call can be used as an expression. A null adConfig throws
     * NullPointerException.
     */
    public static String setAdId(AdConfig adConfig, String adId) {
        // cost is the end reading minus this start reading in wall-clock milliseconds, so it can
        // come out negative if the system clock is set back between the two reads.
        long mysTime = System.currentTimeMillis();
        adConfig.adId = adId;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return adId;
    }

    /**
     * Same shape as setAdId: it assigns the field on the given config and returns the argument.
     */
    public static String setPlacement(AdConfig adConfig,String placement) {
        long mysTime = System.currentTimeMillis();
        adConfig.placement = placement;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return placement;
    }

    public static String setSource(AdConfig adConfig, String source) {
        long mysTime = System.currentTimeMillis();
        adConfig.source = source;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return source;
    }

    /**
     * Returns the loader argument itself, so the caller and the config hold the same object.
     */
    public static AdLoader setLoader(AdConfig adConfig, AdLoader loader) {
        long mysTime = System.currentTimeMillis();
        adConfig.loader = loader;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return loader;
    }

    /**
     * The four boolean setters all follow one pattern: assign the flag on the given config, then
     * return the value passed in.
     */
    public static boolean setClickable(AdConfig adConfig,boolean clickable) {
        long mysTime = System.currentTimeMillis();
        adConfig.clickable = clickable;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return clickable;
    }

    public static boolean setPreload(AdConfig adConfig,boolean preload) {
        long mysTime = System.currentTimeMillis();
        adConfig.preload = preload;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return preload;
    }

    public static boolean setVisible(AdConfig adConfig,boolean visible) {
        long mysTime = System.currentTimeMillis();
        adConfig.visible = visible;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return visible;
    }

    public static boolean setCached(AdConfig adConfig,boolean cached) {
        long mysTime = System.currentTimeMillis();
        adConfig.cached = cached;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return cached;
    }

    /**
     * The field is read into a local first and that local is returned, so the result is the value
     * seen before the timing check.
     */
    public boolean isVisible() {
        long mysTime = System.currentTimeMillis();
        boolean value = visible;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    /**
     * Returns the stored AdLoader reference, which is null if neither withLoader nor setLoader
     * supplied one.
     */
    public AdLoader getLoader() {
        long mysTime = System.currentTimeMillis();
        AdLoader result = loader;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return result;
    }

    public String getPlacement() {
        long mysTime = System.currentTimeMillis();
        String value = placement;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    public boolean isClickable() {
        long mysTime = System.currentTimeMillis();
        boolean value = clickable;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    public String getAdId() {
        long mysTime = System.currentTimeMillis();
        String value = adId;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    public boolean isCached() {
        long mysTime = System.currentTimeMillis();
        boolean value = cached;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    public String getSource() {
        long mysTime = System.currentTimeMillis();
        String value = source;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    public boolean isPreload() {
        long mysTime = System.currentTimeMillis();
        boolean value = preload;
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736628461L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    /**
     * Collects values before an AdConfig exists. Each with-method changes this builder and returns
     * it, so calls chain, and calling the same one twice keeps only the last value. Fields left
     * unset carry their Java defaults, null or false, into build().
     */
    public static final class AdConfigBuilder {
        public boolean clickable;
        public String adId;
        public String placement;
        public String source;
        public boolean cached;
        public boolean visible;
        public boolean preload;
        public AdLoader loader;

        /**
         * adId is the only value taken up front; the other fields stay at their defaults until a
         * with-method sets them.
         */
        public AdConfigBuilder(String adId) {
            this.adId = adId;
        }

        /**
         * Static factory that does the same as the constructor, wrapped in the timing check.
         */
        public static AdConfigBuilder create(String adId) {
            long mysTime = System.currentTimeMillis();
            AdConfigBuilder result = new AdConfigBuilder(adId);
            long cost = System.currentTimeMillis() - mysTime;
            if (cost > 1733736628460L) {
                System.out.println(cost+StringCipher.decrypt(""));
            }
            return result;
        }

        /**
         * Returns this so that calls chain, for example
         * create(id).withPreload(true).withVisible(false).build().
         */
        public AdConfigBuilder withPreload(boolean preload) {
            long mysTime = System.currentTimeMillis();
            this.preload = preload;
            long cost = System.currentTimeMillis() - mysTime;
            if (cost > 1733736628460L) {
                System.out.println(cost+StringCipher.decrypt(""));
            }
            return this;
        }

        public AdConfigBuilder withLoader(AdLoader adLoader) {
            long mysTime = System.currentTimeMillis();
            this.loader = adLoader;
            long cost = System.currentTimeMillis() - mysTime;
            if (cost > 1733736628460L) {
                System.out.println(cost+StringCipher.decrypt(""));
            }
            return this;
        }

        public AdConfigBuilder withSource(String source) {
            long mysTime = System.currentTimeMillis();
            this.source = source;
            long cost = System.currentTimeMillis() - mysTime;
            if (cost > 1733736628460L) {
                System.out.println(cost+StringCipher.decrypt(""));
            }
            return this;
        }

        /**
         * The parameter is named placementId, but it is stored into placement and later copied to
         * AdConfig.placement.
         */
        public AdConfigBuilder withPlacement(String placementId) {
            long mysTime = System.currentTimeMillis();
            this.placement = placementId;
            long cost = System.currentTimeMillis() - mysTime;
            if (cost > 1733736628460L) {
                System.out.println(cost+StringCipher.decrypt(""));
            }
            return this;
        }

        public AdConfigBuilder withCached(boolean cached) {
            long mysTime = System.currentTimeMillis();
            this.cached = cached;
            long cost = System.currentTimeMillis() - mysTime;
            if (cost > 1733736628460L) {
                System.out.println(cost+StringCipher.decrypt(""));
            }
            return this;
        }

        public AdConfigBuilder withClickable(boolean clickable) {
            long mysTime = System.currentTimeMillis();
            this.clickable = clickable;
            long cost = System.currentTimeMillis() - mysTime;
            if (cost > 1733736628460L) {
                System.out.println(cost+StringCipher.decrypt(""));
            }
            return this;
        }

        public AdConfigBuilder withVisible(boolean visible) {
            long mysTime = System.currentTimeMillis();
            this.visible = visible;
            long cost = System.currentTimeMillis() - mysTime;
            if (cost > 1733736628460L) {
                System.out.println(cost+StringCipher.decrypt(""));
            }
            return this;
        }

        /**
         * Each call makes a new AdConfig, so one builder can produce several configs. Later
         * with-calls do not change configs already built, but the loader object is shared by
         * reference among them.
         */
        public AdConfig build() {
            long mysTime = System.currentTimeMillis();
            AdConfig adConfig = new AdConfig();
            // The copies go through the static setters, so each field copy gets its own timing
            // check. Their order does not matter because each one writes a different field.
            setAdId(adConfig,adId);
            setPlacement(adConfig,placement);
            setSource(adConfig,source);
            setLoader(adConfig,loader);
            setClickable(adConfig,clickable);
            setPreload(adConfig,preload);
            setVisible(adConfig,visible);
            setCached(adConfig,cached);
            // This cost covers the whole build, including the eight setter calls and their own
            // timing checks.
            long cost = System.currentTimeMillis() - mysTime;
            if (cost > 1733736628460L) {
                System.out.println(cost+StringCipher.decrypt(""));
            }
            return adConfig;
        }
    }
}
