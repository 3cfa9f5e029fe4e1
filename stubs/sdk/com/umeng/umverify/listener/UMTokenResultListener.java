// Stand-in for U-Verify (com.umeng.umverify.listener.UMTokenResultListener): own code written from the app's calls.
// Both methods receive the result as JSON (code, msg, token, requestId, vendorName, ...).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
