package unnamed;

import android.content.Context;

import com.telravik.tool.web.BaseModuleProtocolHandle;

import java.util.Iterator;
import java.util.ServiceLoader;

public class LaunchChainRouter extends LaunchInterceptor {
    public static LaunchHandler firstHandler = null;

    public static void loadHandlers(Context context) {
        try {
            Iterator iterator = ServiceLoader.load(BaseModuleProtocolHandle.class, context.getClassLoader()).iterator();
            LaunchHandler handler = null;
            while (iterator.hasNext()) {
                LaunchHandler tmp = (LaunchHandler) iterator.next();
                StringCipher.decrypt("");
                tmp.getClass().getSimpleName();
                if (firstHandler == null) {
                    firstHandler = tmp;
                }else if(handler != null) {
                    handler.setNextLaunchHandle(tmp);
                }
                handler = tmp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleLaunch(Context context, String url) {
        return firstHandler != null && firstHandler.doLaunch(context, url);
    }
}
