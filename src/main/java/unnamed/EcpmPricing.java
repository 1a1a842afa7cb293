package unnamed;

/** Prices of ads by their ecpm. */
public final class EcpmPricing {
    private EcpmPricing() {
    }

    /** An ad's price in its platform's currency. */
    public static class AdPrice {
        public final double price;
        public final String currency;

        public AdPrice(double price, String currency) {
            this.price = price;
            this.currency = currency;
        }

        public double getPrice() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
