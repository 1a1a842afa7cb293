package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.xiang.yun.common.statistics.cache.repository.Stat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Helpers of the stats database: its worker thread, and stats made from JSON. */
public final class StatsHelper {
    private static final String TAG = "Stats";

    private StatsHelper() {
    }

    /** A handler whose messages the callback handles on a worker thread of the given name. */
    public static Handler createHandler(String name, Handler.Callback callback) {
        // Each call starts a new thread that runs until its looper quits; nothing here stops it.
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    /** The stats of a batch: {"list": [{"tag": ..., "data": {...}}, ...]}. */
    public static List<Stat> parseList(JSONObject batch) {
        List<Stat> stats = new ArrayList<>();
        JSONArray list = batch.optJSONArray("list");
        // A missing or non-array list gives an empty result.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                // Items that are not objects are skipped; a missing tag becomes "" and missing
                // data becomes null.
                stats.add(createStat(item.optString("tag"), item.optJSONObject("data")));
            }
        }
        return stats;
    }

    /** A stat of the given tag and data, under a session id of its own. */
    public static Stat createStat(String tag, JSONObject data) {
        Stat stat = new Stat();
        // Each stat gets its own random id, not the app's session id.
        stat.sessionId = UUID.randomUUID().toString();
        stat.tag = tag;
        stat.data = data == null ? null : data.toString();
        return stat;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
