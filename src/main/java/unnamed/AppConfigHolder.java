package unnamed;

/** Holds the app's config; the product's fields are part of it. */
public final class AppConfigHolder {
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();
    private final AppConfig config = new AppConfig();

    private AppConfigHolder() {
    }

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return config;
    }

    public AppConfig getProductInfo() {
        return config;
    }
}
