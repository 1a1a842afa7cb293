package unnamed;

/**
 * The project's hidden strings pass through here. Nothing is decoded: each name returns its
 * argument unchanged, so a hidden literal reads as it is written (most are empty).
 */
public final class StringCipher {
    private StringCipher() {
    }

    /**
     * Returns the same reference, null included.
     */
    public static String decrypt(String value) {
        return value;
    }

    public static String decode(String value) {
        return decrypt(value);
    }

    public static String decipher(String value) {
        return decrypt(value);
    }
}
