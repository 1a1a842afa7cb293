package unnamed;

public class CacheExpiry {
    public static void touch(String keyName) {
        PreferenceUtils.putLong(keyName, System.currentTimeMillis());
    }

    // истёк ли срок: с момента отметки прошло больше двух суток
    public static boolean isExpired(String keyName) {
        return (System.currentTimeMillis() - getTimestamp(keyName)) > 172800000L;
    }

    public static long getTimestamp(String keyName) {
        return PreferenceUtils.getLong(keyName);
    }
}
