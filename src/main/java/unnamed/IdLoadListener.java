package unnamed;

/** Told by the app log session when the device's ids and its OAID are loaded. */
public interface IdLoadListener {
    void onIdLoaded(String did, String ssid, String iid);

    void onOaidLoaded(IdResult result);

    class IdResult {
        /**
         * Final and set once, in the constructor.
         */
        public final String oaid;

        public IdResult(String oaid) {
            this.oaid = oaid;
        }
    }
}
