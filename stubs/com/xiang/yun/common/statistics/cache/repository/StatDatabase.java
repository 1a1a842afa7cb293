// Stands in for the com.xiang.yun SDK's statistics cache database, which can't be had: a Room
// database holding the cached statistics.
package com.xiang.yun.common.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    public abstract StatDao statDao();
}
