/*
 * Tracks which sign-in channel is active. When that channel is "huaweiott", login, logout, login
 * checks and user IDs go to huaweiottAccount; any other channel needs no account backend.
 */
package cn.tellanor.arena;

/**
 * 渠道账号
 *
 */
public class ChannelAccount {
    //当前账号渠道
    private String _channel = "";

    //登陆
    public void login(String channel,Runnable runnable) {
        // Ending the previous session first means switching channels never leaves an old
        // huaweiottAccount session open.
        logout();
        _channel = channel;
        if(_channel.equals("huaweiott")) {
            huaweiottAccount.getInstance().login(runnable);
        } else {
            new Thread(runnable).start();
        }
    }

    //注销
    public void logout() {
        if(_channel.equals("huaweiott")) {
            huaweiottAccount.getInstance().logout();
        }
        _channel = "";
    }

    //是否登陆了
    public boolean isLogin() {

        if(_channel.equals("huaweiott")) {
            return huaweiottAccount.getInstance().isLogin();
        } else {
            // Any other channel counts as logged in, including the empty one that logout leaves.
            return true;
        }
    }

    //获取渠道
    public String getChannel() {
        return _channel;
    }

    //获取账号ID
    public String getUserId() {
        if(_channel.equals("huaweiott")) {
            return huaweiottAccount.getInstance().getUserId();
        }

        return "";
    }
}
