package unnamed;

/** Where an ad instance stands: 0 new, 1 loaded, 2 failed (with a message), -1 destroyed. */
public class AdStatus {
    /**
     * Final, so a new state takes a new AdStatus; message and adData can still change later.
     */
    public final int code;
    public String message;
    public Object adData;

    public AdStatus(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAdData(Object adData) {
        this.adData = adData;
    }
}
