package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.statistics.cache.repository.StatDatabase;
import com.xiang.yun.common.statistics.cache.repository.StatDao;

/**
 * 数据库管理器
 */
public class StatsDbManager {

    public static volatile StatsDbManager instance;
    public final StatDatabase database;

    public StatsDbManager() {
        Context context = ServiceLocator.get(IModuleSceneAdService.class).getApplicationContext();
        String processName = ProcessNameUtils.getProcessName(context);
        if (processName == null) {
            processName = context.getPackageName();
        }
        processName = processName.replaceAll(StringCipher.decrypt(""), StringCipher.decrypt("")).replaceAll(StringCipher.decrypt(""), StringCipher.decrypt(""));
        database = Room.databaseBuilder(context, StatDatabase.class, StringCipher.decrypt("") + processName).
                build();
    }

    public static StatDatabase getDatabase() {
        long start = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (StatsDbManager.class) {
                    if (instance == null) {
                        instance = new StatsDbManager();
                    }
                }
            }
            return instance.database;
        } finally {
            // elapsed time is reported on success and on failure alike
            long timeout = System.currentTimeMillis() - start;
            if (timeout > 1733736637116L) {
                System.out.println(timeout + StringCipher.decrypt(""));
            }
        }
    }

    public static StatDao getDao() {
        long start = System.currentTimeMillis();
        StatDao dao = getDatabase().statDao();
        long timeout = System.currentTimeMillis() - start;
        if (timeout > 1733736637116L) {
            System.out.println(timeout + StringCipher.decrypt(""));
        }
        return dao;
    }
}
