// Stand-in for Luban (top.zibin.luban, 1.x API): own code, written from the app's calls.
package top.zibin.luban;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image compression: each source is decoded with a power-of-two sample size, scaled so its long
 * side is at most {@value #MAX_SIDE} px, turned upright from its EXIF orientation and written as
 * JPEG (quality {@value #QUALITY}) into the target folder, off the main thread.
 */
public final class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "luban");
        thread.setDaemon(true);
        return thread;
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context mContext;
        private final List<Object> mSources = new ArrayList<>();
        private int mIgnoreKb = 100;
        private boolean mFocusAlpha;
        private String mTargetDir;
        private CompressionPredicate mPredicate;
        private OnRenameListener mRenameListener;
        private OnCompressListener mCompressListener;

        Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            mSources.add(asSource(path));
            return this;
        }

        /** Takes String paths, Files or Uris. */
        public <T> Builder load(List<T> list) {
            for (T source : list) {
                if (!(source instanceof String || source instanceof File || source instanceof Uri)) {
                    throw new IllegalArgumentException("Luban loads String, File or Uri, not " + source);
                }
                mSources.add(asSource(source));
            }
            return this;
        }

        /** Sources not larger than this many KB are reported back unchanged. */
        public Builder ignoreBy(int sizeKb) {
            mIgnoreKb = sizeKb;
            return this;
        }

        /** Keeps transparency: images with alpha are then written as PNG instead of JPEG. */
        public Builder setFocusAlpha(boolean focusAlpha) {
            mFocusAlpha = focusAlpha;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            mPredicate = predicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            mRenameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mCompressListener = listener;
            return this;
        }

        /** Compresses every loaded source in turn on a worker thread; the listener hears each on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener listener = mCompressListener;
            for (final Object source : new ArrayList<>(mSources)) {
                if (listener != null) {
                    main.post(listener::onStart);
                }
                WORKER.execute(() -> {
                    File result;
                    try {
                        result = compress(source);
                    } catch (Throwable e) {
                        if (listener != null) {
                            main.post(() -> listener.onError(e));
                        }
                        return;
                    }
                    if (listener != null) {
                        main.post(() -> listener.onSuccess(result));
                    }
                });
            }
        }

        private File compress(Object source) throws IOException {
            String path = pathOf(source);
            if (mPredicate != null && !mPredicate.apply(path)) {
                return new File(path);
            }
            long length = lengthOf(source);
            if (length >= 0 && length <= mIgnoreKb * 1024L) {
                return new File(path);
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not a decodable image: " + path);
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            // Doubles the sample while the sampled long side stays at or above MAX_SIDE. For
            // example, a 5000 px long side gives sample 2, because 5000/4 = 1250 is under 1280.
            // The matrix below then scales the decoded 2500 px down to 1280. The published Luban
            // picks its sample size from the ratio of the short side to the long side, with no
            // fixed long-side cap and no scaling step.
            while (longSide / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("Could not decode image: " + path);
            }

            int degrees = 0;
            try (InputStream in = open(source)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            } catch (IOException | RuntimeException ignored) {
                // No readable EXIF block: keep the image as stored.
            }
            Matrix matrix = new Matrix();
            int decodedLong = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (decodedLong > MAX_SIDE) {
                float scale = (float) MAX_SIDE / decodedLong;
                matrix.postScale(scale, scale);
            }
            if (degrees != 0) {
                matrix.postRotate(degrees);
            }
            if (!matrix.isIdentity()) {
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (transformed != bitmap) {
                    bitmap.recycle();
                    bitmap = transformed;
                }
            }

            boolean png = mFocusAlpha && bitmap.hasAlpha();
            File dir = targetDir();
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("Cannot create folder " + dir);
            }
            String name = mRenameListener != null ? mRenameListener.rename(path) : null;
            if (name == null || name.isEmpty()) {
                name = System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + (png ? ".png" : ".jpg");
            }
            File out = new File(dir, name);
            try (OutputStream stream = new FileOutputStream(out)) {
                if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                    throw new IOException("Could not encode " + out);
                }
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private File targetDir() {
            if (mTargetDir != null && !mTargetDir.isEmpty()) {
                return new File(mTargetDir);
            }
            File cache = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
            return new File(cache, "luban_disk_cache");
        }

        /** A "content://" string is read as the Uri it names; other strings are file paths. */
        private static Object asSource(Object source) {
            if (source instanceof String && ((String) source).startsWith("content://")) {
                return Uri.parse((String) source);
            }
            return source;
        }

        private static String pathOf(Object source) {
            if (source instanceof File) {
                return ((File) source).getAbsolutePath();
            }
            if (source instanceof Uri) {
                String path = ((Uri) source).getPath();
                return path != null ? path : source.toString();
            }
            return (String) source;
        }

        private long lengthOf(Object source) {
            if (source instanceof Uri && !"file".equals(((Uri) source).getScheme())) {
                try (AssetFileDescriptor fd = mContext.getContentResolver().openAssetFileDescriptor((Uri) source, "r")) {
                    return fd != null ? fd.getLength() : -1;
                } catch (IOException | RuntimeException e) {
                    return -1;
                }
            }
            return new File(pathOf(source)).length();
        }

        private InputStream open(Object source) throws IOException {
            if (source instanceof Uri) {
                InputStream in = mContext.getContentResolver().openInputStream((Uri) source);
                if (in == null) {
                    throw new IOException("Cannot open " + source);
                }
                return in;
            }
            return new FileInputStream(pathOf(source));
        }
    }
}
