package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xiang.yun.common.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Oaid获取管理器，采用MiitHelper和OaidRequest结合获取。
 * fetchOaid()里面实现获取Oaid的结合，
 * obtainOaid()实现获取Oaid结果并执行回调。
 */

public class OaidManager {

    public static volatile OaidManager instance;
    public PrefsStore prefs;

    public static long requestStartTime = -1;

    public String oaid;
    public boolean limited;

    public boolean reported;

    public boolean fetchStarted = false;

    public OaidManager(Context context) {
        this.prefs = new PrefsStore(context, PakDict.decode(""));
        this.oaid = prefs.getString(PakDict.decode(""));
        this.reported = prefs.getBooleanOr(PakDict.decode(""), false);
        this.limited = prefs.getBooleanOr(PakDict.decode(""), false);
    }

    public static OaidManager getInstance(Context context) {
        long stageT = System.currentTimeMillis();

        if (instance == null) {
            synchronized (OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager(context);
                }
            }
        }
        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
        return instance;
    }

    public void obtainOaid(Context context, Runnable callback) {
        long stageT = System.currentTimeMillis();

        if (!TextUtils.isEmpty(oaid)) {
            PakDict.decode("");
            String message = PakDict.decode("") + oaid;
            applyOaid(oaid, callback);
            prefetch(context);
            long endT = System.currentTimeMillis();
            long costT = endT - stageT;
            if (costT > 1733736628577L) {
                System.out.println(costT + PakDict.decode(""));
            }
            return;
        }

        if (limited) {
            PakDict.decode("");
            PakDict.decode("");
            AppRuntime.getInstance().record(4);
            prefetch(context);
            long endT = System.currentTimeMillis();
            long costT = endT - stageT;
            if (costT > 1733736628577L) {
                System.out.println(costT + PakDict.decode(""));
            }
            return;
        }

        // a request is already running
        if (requestStartTime != -1) {
            long endT = System.currentTimeMillis();
            long costT = endT - stageT;
            if (costT > 1733736628577L) {
                System.out.println(costT + PakDict.decode(""));
            }
            return;
        }

        requestStartTime = SystemClock.elapsedRealtime();

        fetchOaid(context, false, callback);
        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
    }

    /**
     * @param silent true 静默预拉取
     */
    public final void fetchOaid(final Context context, final boolean silent, Runnable callback) {
        long stageT = System.currentTimeMillis();

        final AppConfig cfg = AppAdLoader.getConfig();

        if (isDisabled() || cfg == null || TextUtils.isEmpty(cfg.getUrl())) {

            String name = Build.MANUFACTURER;

            name = name == null ? PakDict.decode("") : name.trim();
            if (PakDict.decode("").equalsIgnoreCase(name)
                    || PakDict.decode("").equalsIgnoreCase(name)) {
                if (!silent) {
                    saveResult(context, 1008611, "");
                    AppRuntime.getInstance().record(4);
                }
                long endT = System.currentTimeMillis();
                long costT = endT - stageT;
                if (costT > 1733736628577L) {
                    System.out.println(costT + PakDict.decode(""));
                }
                return;
            }

            MiitHelper miitHelper = new MiitHelper(new MiitHelper.Callback() {
                @Override
                public void onSuccess(@NonNull final String oaid) {
                    long stageT = System.currentTimeMillis();

                    if (silent) {
                        AppAdLoader.saveOaid(oaid);
                        OaidManager.setOaid(OaidManager.this, oaid);
                        OaidManager.getPrefs(OaidManager.this).putString(PakDict.decode(""), oaid);
                    } else {
                        OaidManager.reportResult(OaidManager.this, context, 200, oaid);
                        OaidManager.dispatchSuccess(OaidManager.this, oaid, callback);
                    }
                    long endT = System.currentTimeMillis();
                    long costT = endT - stageT;
                    if (costT > 1733736628576L) {
                        System.out.println(costT + PakDict.decode(""));
                    }
                }

                @Override
                public void onError(int code) {
                    long stageT = System.currentTimeMillis();
                    if (!silent) {
                        OaidManager.reportResult(OaidManager.this, context, code, "");
                        AppRuntime.getInstance().record(4);
                    }
                    long endT = System.currentTimeMillis();
                    long costT = endT - stageT;
                    if (costT > 1733736628576L) {
                        System.out.println(costT + PakDict.decode(""));
                    }
                }
            });
            miitHelper.request(context);

        } else {
            // 使用远程工具
            OaidRequest req = new OaidRequest(new OaidRequest.OaidCallback() {
                @Override
                public void onSuccess(@NonNull final String oaid) {
                    long stageT = System.currentTimeMillis();
                    if (silent) {
                        AppAdLoader.saveOaid(oaid);
                        OaidManager.setOaid(OaidManager.this, oaid);
                        OaidManager.getPrefs(OaidManager.this).putString(PakDict.decode(""), oaid);
                    } else {
                        OaidManager.reportResult(OaidManager.this, context, 200, oaid);
                        OaidManager.dispatchSuccess(OaidManager.this, oaid, callback);
                    }
                    long endT = System.currentTimeMillis();
                    long costT = endT - stageT;
                    if (costT > 1733736628576L) {
                        System.out.println(costT + PakDict.decode(""));
                    }
                }

                @Override
                public void onError(int code) {
                    long stageT = System.currentTimeMillis();
                    if (!silent) {
                        OaidManager.reportResult(OaidManager.this, context, code, "");
                        AppRuntime.getInstance().record(4);
                    }
                    long endT = System.currentTimeMillis();
                    long costT = endT - stageT;
                    if (costT > 1733736628576L) {
                        System.out.println(costT + PakDict.decode(""));
                    }
                }
            });
            req.request(context, cfg.getUrl());
        }
        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
    }

    public final void prefetch(Context context) {
        long stageT = System.currentTimeMillis();
        if (fetchStarted) {
            long endT = System.currentTimeMillis();
            long costT = endT - stageT;
            if (costT > 1733736628577L) {
                System.out.println(costT + PakDict.decode(""));
            }
            return;
        }
        fetchStarted = true;
        fetchOaid(context, true, null);
        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
    }

    public static void reportResult(OaidManager manager, Context context, int code, String oaid) {
        long stageT = System.currentTimeMillis();

        manager.saveResult(context, code, oaid);
        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
    }

    public final void saveResult(Context context, int code, String oaid) {
        long stageT = System.currentTimeMillis();

        long cost = SystemClock.elapsedRealtime() - requestStartTime;
        PakDict.decode("");
        String message = PakDict.decode("") + cost
                + PakDict.decode("") + code + PakDict.decode("") + oaid;
        requestStartTime = -1;
        if (reported) {
            long endT = System.currentTimeMillis();
            long costT = endT - stageT;
            if (costT > 1733736628577L) {
                System.out.println(costT + PakDict.decode(""));
            }
            return;
        }
        final JSONObject data = new JSONObject();
        try {
            data.put(PakDict.decode(""), cost);
            data.put(PakDict.decode(""), code == 200);

            if (code == 200) {
                data.put(PakDict.decode(""), oaid);
            } else {
                String msg;
                switch (code) {
                    case 500:
                        msg = PakDict.decode("");
                        break;
                    case 1008611:
                        msg = PakDict.decode("");
                        break;
                    case MiitHelper.DEVICE_NOT_SUPPORTED:
                        msg = PakDict.decode("");
                        break;
                    case 1008613:
                        msg = PakDict.decode("");
                        break;
                    case 1008615:
                        msg = PakDict.decode("");
                        break;
                    default:
                        msg = PakDict.decode("");
                        break;
                }

                data.put(PakDict.decode(""), msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter.get().report(PakDict.decode(""), data);
        prefs.putBoolean(PakDict.decode(""), true);
        reported = true;
        if (code == 500 && DeviceInfo.check(context)) {
            limited = true;
            prefs.putBoolean(PakDict.decode(""), true);
        }

        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
    }

    public final boolean isDisabled() {
        long stageT = System.currentTimeMillis();

        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
        return false;

    }

    public final void applyOaid(String oaid, Runnable callback) {
        long stageT = System.currentTimeMillis();

        AppAdLoader.saveOaid(oaid);
        if (callback != null) {
            callback.run();
        }

        prefs.putString(PakDict.decode(""), oaid);
        AppRuntime.getInstance().record(3);
        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
    }

    public static PrefsStore getPrefs(OaidManager manager) {
        long stageT = System.currentTimeMillis();

        PrefsStore store = manager.prefs;
        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
        return store;
    }

    public static String setOaid(OaidManager manager, String oaid) {
        long stageT = System.currentTimeMillis();

        manager.oaid = oaid;
        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
        return oaid;
    }

    public static void dispatchSuccess(OaidManager manager, String oaid, Runnable callback) {
        long stageT = System.currentTimeMillis();

        manager.applyOaid(oaid, callback);
        long endT = System.currentTimeMillis();
        long costT = endT - stageT;
        if (costT > 1733736628577L) {
            System.out.println(costT + PakDict.decode(""));
        }
    }
}
