package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * 统计的handler
 *
 */

public final class StatsDbHandler implements Handler.Callback, Callable {

    public final StatsDao repository;
    public final Handler handler;
    public final StatsCallback callback;
    public volatile boolean hooked = false;

    public StatsDbHandler(StatsDatabase database, StatsCallback callback) {
        this.repository = new StatsDao(database);
        this.callback = callback;
        this.handler = StatsHelper.createHandler(StringCipher.decode(""), this);
    }

    @Override
    public Object call() throws Exception {
        long time = System.currentTimeMillis();

        List<Stat> stats = loadStats();

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }

        return stats;
    }

    @Override
    public boolean handleMessage(Message msg) {
        long time = System.currentTimeMillis();

        if (msg == null) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1733736637110L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }

            return false;
        }
        hookInvalidation();
        try {
            dispatch(msg);
        } catch (SQLiteDatabaseLockedException e) {
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }

        return false;
    }

    public final void dispatch(Message msg) {
        long time = System.currentTimeMillis();

        Object data = msg.obj;

        switch (msg.what) {
            case 101:// 初始化
                StatsDbManager.getDatabase().getOpenHelper().getWritableDatabase();
                StatsDbManager.getDao();
                StatsHelper.log(StringCipher.decode(""));
                break;
            case 102:// 批量入库
                List<Stat> stats = StatsHelper.parseList(
                        data instanceof MessagePayload
                                ? (JSONObject) ((MessagePayload) data).data
                                : (JSONObject) data);
                if (stats != null && !stats.isEmpty()) {
                    StatsDbManager.getDao().save(stats);
                    StatsHelper.log(StringCipher.decode("") + stats);
                }
                break;

            case 103:// 数量达到阈值时取出待上报的数据
                StatsHelper.log(StringCipher.decode(""));
                int count = data instanceof MessagePayload ? (int) ((MessagePayload) data).data : (int) data;
                int total = 0;
                try {
                    total = StatsDbManager.getDao().count();
                } catch (Exception e) {
                    StringCipher.decode("");
                }
                if (callback != null && total != 0) {
                    callback.notifyStatus(2);
                }
                if (total != 0 && total >= count) {
                    if (ServiceLocator.get(IModuleSceneAdService.class).isDisableAndroidId()) {
                        StatsHelper.log(StringCipher.decode(""));
                        break;
                    }
                    try {
                        List<Stat> query = (List<Stat>) StatsDbManager.getDatabase().runInTransaction(this);
                        repository.save(query);
                        StatsHelper.log(StringCipher.decode("") + query);
                    } catch (SQLiteFullException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 104:// 单条入库
                Stat stat = data instanceof MessagePayload ? (Stat) ((MessagePayload) data).data : (Stat) data;
                try {
                    StatsDbManager.getDao().save(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatsHelper.log(StringCipher.decode("") + stat);
                break;

        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    /**
     * 检查数量，只要有数据就取出
     */
    public void scheduleCheck() {
        long time = System.currentTimeMillis();

        requestTrim(0);

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    /**
     * 消息入列
     *
     * @param data
     */
    public void enqueueList(JSONObject data) {
        long time = System.currentTimeMillis();

        JSONObject distinctDataObj = JsonUtil.fromObject(data);
        Message msg = handler.obtainMessage(102, distinctDataObj);
        handler.sendMessage(msg);

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    /**
     * 请求检查数量
     *
     * @param minCount 库中数量不少于该值时取出数据
     */
    public void requestTrim(int minCount) {
        long time = System.currentTimeMillis();

        Message msg = handler.obtainMessage(103, Integer.valueOf(minCount));
        handler.sendMessage(msg);

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    /**
     * 请求初始化
     */
    public void requestInit() {
        long time = System.currentTimeMillis();

        Message msg = handler.obtainMessage(101);
        handler.sendMessage(msg);

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    /**
     * 消息入列
     */
    public void enqueueStat(String tag, JSONObject data) {
        long time = System.currentTimeMillis();

        Stat stat = StatsHelper.createStat(tag, data);
        Message msg = handler.obtainMessage(104, stat);
        handler.sendMessage(msg);

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    /**
     * 通过反射包装InvalidationTracker中的Runnable，吞掉其抛出的异常
     *
     */
    public final void hookInvalidation() {
        long time = System.currentTimeMillis();

        if (hooked) {

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1733736637110L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }

            return;
        }
        try {
            InvalidationTracker tracker = StatsDbManager.getDatabase().getInvalidationTracker();
            Class<? extends InvalidationTracker> trackerClass = tracker.getClass();
            Field field = trackerClass.getDeclaredField(StringCipher.decode(""));
            field.setAccessible(true);
            final Runnable original = (Runnable) field.get(tracker);
            if (original == null) {

                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1733736637110L) {
                    System.out.println(elapsed + StringCipher.decode(""));
                }

                return;
            }
            field.set(tracker, new Runnable() {
                @Override
                public void run() {
                    long time1 = System.currentTimeMillis();

                    try {
                        original.run();
                    } catch (Exception e) {
                        StringCipher.decode("");
                    }

                    long elapsed1 = System.currentTimeMillis() - time1;
                    if (elapsed1 > 1733736637109L) {
                        System.out.println(elapsed1 + StringCipher.decode(""));
                    }
                }
            });
            hooked = true;
        } catch (Exception e) {
            StringCipher.decode("");
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    public final void retryMessage(Message original, SQLiteDatabaseLockedException e) {
        long time = System.currentTimeMillis();

        Object obj = original.obj;
        if (obj instanceof MessagePayload) {
            if (((MessagePayload) obj).type == 1) {
                StatsDbManager.getDatabase().endTransaction();
                StringCipher.decode("");
                StringCipher.decode("");
                handler.sendMessageDelayed(original, 5000);
            } else {

                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1733736637110L) {
                    System.out.println(elapsed + StringCipher.decode(""));
                }

                throw e;
            }
        } else {
            MessagePayload payload = new MessagePayload();
            payload.type = 1;
            payload.data = obj;
            original.obj = payload;
            StringCipher.decode("");
            StringCipher.decode("");
            handler.sendMessageDelayed(original, 3000);
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    /**
     * 取出全部统计数据，并按sessionId从库中删除
     */
    public List<Stat> loadStats() throws Exception {
        long time = System.currentTimeMillis();

        StatsDbManager.getDao();
        List<Stat> stats;
        try {
            stats = StatsDbManager.getDao().getAll();
        } catch (Exception e) {
            stats = new ArrayList<>();
            StringCipher.decode("");
        }
        List<String> deleteSendIds = new ArrayList<>();
        if (stats.isEmpty()) {

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1733736637110L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }

            return stats;
        }
        for (Stat stat : stats) {
            deleteSendIds.add(stat.sessionId);
        }
        StatsDbManager.getDao().deleteByIds(deleteSendIds);

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736637110L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }

        return stats;
    }

    public static class MessagePayload {
        public int type;
        public Object data;
    }
}
