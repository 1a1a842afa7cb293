/*
 * Keeps one line of text for each report outcome in a list shared across threads, and echoes each
 * line to the log at info level.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the outcome of each report sent. */
public final class ReportLogger {
    public static final List<String> RECORDS = Collections.synchronizedList(new ArrayList<>());

    private ReportLogger() {
    }

    public static void record(int code, String msg, boolean retried, boolean success) {
        // For example, code 200 and msg ok, not retried and successful, give "200 ok retried=false
        // success=true".
        String record = code + " " + msg + " retried=" + retried + " success=" + success;
        RECORDS.add(record);
        Log.i("ReportLogger", record);
    }
}
