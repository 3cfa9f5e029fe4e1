// Stand-in for U-Verify (com.umeng.umverify.listener.UMPreLoginResultListener): own code written from the app's calls.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
