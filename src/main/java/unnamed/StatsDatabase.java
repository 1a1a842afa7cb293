package unnamed;

import com.xiang.yun.common.statistics.cache.repository.Stat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Where the stats taken out of the stats database wait for their owner to report them. */
public class StatsDatabase {
    /**
     * Copy-on-write, so the owner can iterate while others add.
     */
    public final List<Stat> stats = new CopyOnWriteArrayList<>();
}
