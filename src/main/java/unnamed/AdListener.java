package unnamed;

public class AdListener implements IAdListener {
    @Override
    public void onAdClicked() {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdClosed() {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdFailed(String error) {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdLoaded() {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onSkippedVideo() {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdStarted(AdEvent event) {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdExpanded() {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdError(AdError error) {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdOpened() {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdLeftApplication() {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdImpression() {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdCompleted(AdEvent event) {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    @Override
    public void onAdDismissed() {

        long StartTime = System.currentTimeMillis();

            try {

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628401L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

}
