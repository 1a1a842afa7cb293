/*
 * Tests the stats database layer. StatsDbManager keeps one database per process and hands out its
 * DAO. StatsDbHandler runs init, enqueue and trim requests on its own looper, moves stored stats
 * into the StatsDatabase passed to it, and reports a status number through its callback. setUp
 * registers the ad service and resets the manager so each test opens a fresh database; tearDown
 * quits the handler's looper and closes the database. Tests drive the looper by hand, with idle,
 * or with idleFor when a retry is delayed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.statistics.cache.repository.Stat;
import com.xiang.yun.common.statistics.cache.repository.StatDatabase;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatsDbTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StatsDatabase store = new StatsDatabase();
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();
    private StatsDbHandler stats;

    @Before
    public void setUp() {
        ServiceLocator.register(IModuleSceneAdService.class, new ModuleSceneAdService(app, false));
        StatsDbManager.instance = null;
        stats = new StatsDbHandler(store, statuses::add);
    }

    @After
    public void tearDown() {
        stats.handler.getLooper().quit();
        StatsDbManager.getDatabase().close();
    }

    @Test
    public void oneDatabaseForTheProcessWhoseDaoStoresStats() throws Exception {
        StatDatabase database = StatsDbManager.getDatabase();
        assertSame(database, StatsDbManager.getDatabase());
        // The database file is named after the app's package.
        assertEquals(app.getPackageName(), database.getOpenHelper().getDatabaseName());

        // The save and count run on another thread; get blocks until they finish and returns the
        // count.
        FutureTask<Integer> save = new FutureTask<>(() -> {
            StatsDbManager.getDao().save(StatsHelper.createStat("open", new JSONObject()));
            return StatsDbManager.getDao().count();
        });
        new Thread(save).start();
        assertEquals(1, (int) save.get());
    }

    @Test
    public void storedStatsAreTakenOutAndHandedOnOnceThereAreEnough() throws Exception {
        stats.requestInit();
        idle();
        assertTrue(StatsDbManager.getDatabase().isOpen());

        stats.enqueueStat("open", new JSONObject().put("page", "home"));
        // A list message adds one stat per entry: tag a with data, and tag b without.
        JSONObject batch = new JSONObject("{\"list\":[{\"tag\":\"a\",\"data\":{\"n\":1}},{\"tag\":\"b\"}]}");
        stats.enqueueList(batch);
        // Emptying the batch after enqueueing shows its entries were already taken: three rows are
        // still stored below.
        batch.remove("list");
        // Three rows against a threshold of 4 stay in the table and nothing moves to the store,
        // yet the callback still reports status 2.
        stats.requestTrim(4);
        idle();
        assertEquals(3, rows());
        assertTrue(store.stats.isEmpty());
        assertEquals(Collections.singletonList(2), statuses);

        // Three rows now meet the threshold of 3, so all of them move to the store and the table
        // empties. Tags are compared as a set, so the order of moving does not matter.
        stats.requestTrim(3);
        idle();
        assertEquals(0, rows());
        TreeSet<String> tags = new TreeSet<>();
        for (Stat stat : store.stats) {
            tags.add(stat.tag);
        }
        assertEquals(new TreeSet<>(Arrays.asList("a", "b", "open")), tags);
        assertEquals(Arrays.asList(2, 2), statuses);
    }

    @Test
    public void statsStayWhenTheAndroidIdIsDisabled() throws Exception {
        ServiceLocator.register(IModuleSceneAdService.class, new ModuleSceneAdService(app, true));
        // With no rows stored, a trim reports no status at all.
        stats.requestTrim(0);
        idle();
        assertTrue(statuses.isEmpty());

        stats.enqueueStat("open", new JSONObject());
        // With the id disabled, the row stays in the table even at the threshold, while status 2
        // is still reported.
        stats.requestTrim(1);
        idle();
        assertEquals(1, rows());
        assertTrue(store.stats.isEmpty());
        assertEquals(Collections.singletonList(2), statuses);
    }

    @Test
    public void aLockedDatabaseIsRetriedLater() throws Exception {
        stats.requestInit();
        idle();
        String path = app.getDatabasePath(StatsDbManager.getDatabase().getOpenHelper().getDatabaseName()).getPath();
        // A second connection to the same file takes Android's exclusive transaction lock, so the
        // handler's insert cannot write while it is held.
        SQLiteDatabase other = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        other.beginTransaction();
        stats.enqueueStat("open", new JSONObject());
        idle();
        other.endTransaction();
        other.close();
        assertEquals(0, rows());

        // Advancing the looper 3 seconds runs the delayed retry, which now stores the row.
        shadowOf(stats.handler.getLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, rows());
    }

    private void idle() {
        shadowOf(stats.handler.getLooper()).idle();
    }

    private int rows() {
        try (Cursor cursor = StatsDbManager.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM Stat")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
