// Stand-in for the sign-in behind the SDK's user service: this app has no login, so a delayed login
// never waits. It counts the checks the app makes.
package unnamed;

import com.xiang.yun.common.base.services.IUserService;

public class AppUserService implements IUserService {
    public int delayedLoginChecks;

    @Override
    public void checkDelayLogin() {
        delayedLoginChecks++;
    }
}
