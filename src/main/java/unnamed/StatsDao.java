/*
 * Saves each batch of stats by appending it to the database's shared list, which is copy-on-write
 * so readers can iterate it meanwhile.
 */
package unnamed;

import com.xiang.yun.common.statistics.cache.repository.Stat;

import java.util.List;

/** Hands stats on to a StatsDatabase. */
public class StatsDao {
    private final StatsDatabase database;

    public StatsDao(StatsDatabase database) {
        this.database = database;
    }

    public void save(List<Stat> stats) {
        database.stats.addAll(stats);
    }
}
