// Stands in for the com.xiang.yun SDK's user service interface, which can't be had: the app registers
// its own (AppUserService) with ServiceLocator.
package com.xiang.yun.common.base.services;

public interface IUserService {
    void checkDelayLogin();
}
