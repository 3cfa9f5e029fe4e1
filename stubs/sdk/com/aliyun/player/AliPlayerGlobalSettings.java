// Stand-in for the Aliyun player SDK (com.aliyun.player.AliPlayerGlobalSettings): own code written from the app's calls.
// This player has no network or renderer, so the setting is only kept.
package com.aliyun.player;

public class AliPlayerGlobalSettings {
    private static volatile boolean bufferToLocalCache;

    public static void enableBufferToLocalCache(boolean enable) {
        bufferToLocalCache = enable;
    }
}
