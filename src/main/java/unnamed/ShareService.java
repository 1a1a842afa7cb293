package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The share module's service, which ServiceRouter looks up by its ARouter path. */
public interface ShareService extends IProvider {
}
