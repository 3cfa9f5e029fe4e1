// Stand-in for U-Verify (com.umeng.umverify.listener.UMAuthUIControlClickListener): own code written from the app's calls.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
