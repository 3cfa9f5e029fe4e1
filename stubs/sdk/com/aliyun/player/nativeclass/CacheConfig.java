// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.CacheConfig): own code written from the app's calls.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable = false;
    public String mDir;
    public int mMaxSizeMB;
    public long mMaxDurationS;
}
