// Stands in for the com.xiang.yun SDK's statistics DAO, which can't be had: saving, counting,
// listing and deleting cached statistics by session id, through Room.
package com.xiang.yun.common.statistics.cache.repository;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface StatDao {
    @Insert
    void save(Stat stat);

    @Insert
    void save(List<Stat> stats);

    @Query("SELECT COUNT(*) FROM Stat")
    int count();

    @Query("SELECT * FROM Stat")
    List<Stat> getAll();

    @Query("DELETE FROM Stat WHERE sessionId IN (:ids)")
    void deleteByIds(List<String> ids);
}
