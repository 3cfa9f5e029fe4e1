// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.PlayerConfig): own code written from the app's calls.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Network timeout in milliseconds. */
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public boolean mEnableLocalCache = true;
}
