// Stand-in for the Aliyun player SDK (com.aliyun.player.AliPlayerFactory): own code written from the app's calls.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer(context);
    }
}
