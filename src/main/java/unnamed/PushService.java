package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The push module's service, which ServiceRouter looks up by its ARouter path. */
public interface PushService extends IProvider {
}
