package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The pay module's service, which ServiceRouter looks up by its ARouter path. */
public interface PayService extends IProvider {
}
