package unnamed;

public interface ResultCallback {
    /**
     * 结果返回
     */
    void onResult(boolean success, String errorMsg);
}
