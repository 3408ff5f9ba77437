/*
 * Keeps one process-wide record of the signed-in channel user. login signs in against the activity
 * held in AppActivity.app, so that activity must exist first; it caches the id OpenHwID reports,
 * and only then starts the callback thread. logout clears the cache.
 */
package cn.tellanor.arena;

import com.huawei.hwid.openapi.OpenHwID;

import org.cocos2dx.cpp.AppActivity;

/**
 * 华为OTT渠道账号
 *
 */
public class huaweiottAccount {
    private static final huaweiottAccount _instance = new huaweiottAccount();

    //当前账号ID,未登陆时为""
    private String _userId = "";

    public static huaweiottAccount getInstance() {
        return _instance;
    }

    private huaweiottAccount() {
    }

    //登陆,完成后在新线程里执行回调
    public void login(Runnable runnable) {
        OpenHwID.login(AppActivity.app, null);
        _userId = OpenHwID.getUserId(AppActivity.app);
        new Thread(runnable).start();
    }

    //注销
    public void logout() {
        OpenHwID.logout(AppActivity.app);
        _userId = "";
    }

    public boolean isLogin() {
        return !_userId.equals("");
    }

    public String getUserId() {
        return _userId;
    }
}
