// Stands in for the com.xiang.yun SDK's cached statistic (its statistics cache repository), which
// can't be had: one Room row per statistic, keyed by its session id.
package com.xiang.yun.common.statistics.cache.repository;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Stat {
    @PrimaryKey
    @NonNull
    public String sessionId = "";
    public String tag;
    public String data;
}
