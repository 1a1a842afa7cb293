package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The user module's service, which ServiceRouter looks up by its ARouter path. */
public interface UserService extends IProvider {
}
