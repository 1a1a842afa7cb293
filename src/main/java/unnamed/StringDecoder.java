package unnamed;

/** The same hidden-string pass as {@link StringCipher}: returns its argument unchanged. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        // Null passes through unchanged as well.
        return StringCipher.decrypt(value);
    }
}
