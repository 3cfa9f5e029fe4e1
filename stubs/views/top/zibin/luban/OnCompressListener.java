// Stand-in for Luban (top.zibin.luban, 1.x API): own code, written from the app's calls.
package top.zibin.luban;

import java.io.File;

/** Called on the main thread, once per loaded image: onStart, then onSuccess or onError. */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
