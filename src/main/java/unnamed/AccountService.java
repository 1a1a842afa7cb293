package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The account module's service, which ServiceRouter looks up by its ARouter path. */
public interface AccountService extends IProvider {
}
