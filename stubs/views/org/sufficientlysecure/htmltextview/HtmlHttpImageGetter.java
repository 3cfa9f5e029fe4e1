// Stand-in for html-textview (org.sufficientlysecure.htmltextview): own code, written from the app's calls.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads {@code <img>} sources (http(s) on a worker thread, data: URIs at once) and puts each
 * bitmap, no wider than the TextView's text area, into the placeholder given to Html; the text
 * is then laid out again. A source that fails to load stays an empty placeholder.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "html-image");
        thread.setDaemon(true);
        return thread;
    });

    private final WeakReference<TextView> mTextView;

    public HtmlHttpImageGetter(TextView textView) {
        mTextView = new WeakReference<>(textView);
    }

    @Override
    public Drawable getDrawable(String source) {
        PlaceholderDrawable placeholder = new PlaceholderDrawable();
        if (source == null || source.isEmpty()) {
            return placeholder;
        }
        if (source.startsWith("data:")) {
            int comma = source.indexOf(',');
            if (comma > 0 && source.substring(0, comma).endsWith(";base64")) {
                try {
                    byte[] bytes = Base64.decode(source.substring(comma + 1), Base64.DEFAULT);
                    fill(placeholder, BitmapFactory.decodeByteArray(bytes, 0, bytes.length), false);
                } catch (IllegalArgumentException ignored) {
                    // Not valid base64: keep the empty placeholder.
                }
            }
            return placeholder;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = download(source);
            TextView textView = mTextView.get();
            if (bitmap != null && textView != null) {
                textView.post(() -> fill(placeholder, bitmap, true));
            }
        });
        return placeholder;
    }

    private void fill(PlaceholderDrawable placeholder, Bitmap bitmap, boolean relayout) {
        TextView textView = mTextView.get();
        if (bitmap == null || textView == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (available > 0 && width > available) {
            height = Math.round(height * (float) available / width);
            width = available;
        }
        BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
        drawable.setBounds(0, 0, width, height);
        placeholder.setDrawable(drawable);
        if (relayout) {
            // The image span measured the empty placeholder; setting the text again measures the image.
            textView.setText(textView.getText());
        }
    }

    private static Bitmap download(String source) {
        try {
            URLConnection connection = new URL(source).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** What Html gets for an image: empty until the bitmap arrives, then that bitmap at its bounds. */
    private static final class PlaceholderDrawable extends Drawable {

        private Drawable mDrawable;

        void setDrawable(Drawable drawable) {
            mDrawable = drawable;
            setBounds(drawable.getBounds());
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (mDrawable != null) {
                mDrawable.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (mDrawable != null) {
                mDrawable.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
