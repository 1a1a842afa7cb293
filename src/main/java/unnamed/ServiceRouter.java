package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class ServiceRouter {
    public static volatile ServiceRouter instance;

    public HashMap<String, IProvider> providers = new HashMap<>();

    public static ServiceRouter getInstance() {
        if (instance == null) {
            synchronized (ServiceRouter.class) {
                if (instance == null) {
                    instance = new ServiceRouter();
                }
            }
        }
        return instance;
    }


    @Nullable
    public AccountService getAccountService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public <T extends IProvider> T getProvider(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (providers.containsKey(path)){
            return (T)providers.get(path);
        }
        T provider = null;
        try {
            provider = (T) ARouter.getInstance()
                    .build(path).navigation();
            providers.put(path, provider);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return provider;
    }
    @Nullable
    public UserService getUserService() {
        return getProvider(StringCipher.decrypt(""));
    }
    @Nullable
    public PayService getPayService() {
        return getProvider(StringCipher.decrypt(""));
    }
    @Nullable
    public ShareService getShareService() {
        return getProvider(StringCipher.decrypt(""));
    }
    @Nullable
    public PushService getPushService() {
        return getProvider(StringCipher.decrypt(""));
    }

}
