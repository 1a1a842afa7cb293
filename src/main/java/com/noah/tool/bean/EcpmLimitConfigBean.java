package com.noah.tool.bean;

/** The server's ecpm limit: ads priced below it are not shown. */
public class EcpmLimitConfigBean {
    /**
     * Stays 0.0 until set.
     */
    private double ecpmLimit;

    public double getEcpmLimit() {
        return ecpmLimit;
    }

    public void setEcpmLimit(double ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }
}
