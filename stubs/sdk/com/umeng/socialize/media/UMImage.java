// Stand-in for U-Share (com.umeng.socialize.media.UMImage): own code written from the app's calls.
// An image to share, given as a drawable resource or a file.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Context context;
    private final int resourceId;
    private final File file;

    public UMImage(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
        this.file = null;
    }

    public UMImage(Context context, File file) {
        this.context = context;
        this.resourceId = 0;
        this.file = file;
    }

    public File asFileImage() {
        return file;
    }

    public int getResourceId() {
        return resourceId;
    }
}
