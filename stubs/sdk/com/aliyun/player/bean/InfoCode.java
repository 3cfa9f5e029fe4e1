// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.InfoCode): own code written from the app's calls.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart,
    LoopingStart,
    CurrentPosition,
    BufferedPosition
}
