package com.noah.tool.bean;

/** The heartbeat answer: the interval until the next heartbeat, in milliseconds. */
public class HeartBeatBean {
    /**
     * Despite the name, this holds an interval in milliseconds, not a point in time.
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
