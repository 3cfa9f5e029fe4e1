// Stand-in for html-textview (org.sufficientlysecure.htmltextview): own code, written from the app's calls.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/** A TextView showing HTML through Html.fromHtml (HtmlCompat), with clickable links reported to an OnClickATagListener. */
public class HtmlTextView extends AppCompatTextView {

    private OnClickATagListener mOnClickATagListener;

    public HtmlTextView(Context context) {
        this(context, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows html; its {@code <img>} sources are asked of imageGetter (none shown when it is null). */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        Spanned spanned = HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        // Html.fromHtml ends block elements with line breaks; the last ones would only add blank space.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ATagSpan(span.getURL(), text.subSequence(start, end).toString()), start, end, flags);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnClickATagListener(OnClickATagListener listener) {
        mOnClickATagListener = listener;
    }

    /** A link that first asks the listener, and opens its URL itself only when the listener does not handle it. */
    private final class ATagSpan extends URLSpan {

        private final String mSpannedText;

        ATagSpan(String url, String spannedText) {
            super(url);
            mSpannedText = spannedText;
        }

        @Override
        public void onClick(View widget) {
            OnClickATagListener listener = mOnClickATagListener;
            if (listener != null && listener.onClick(widget, mSpannedText, getURL())) {
                return;
            }
            super.onClick(widget);
        }
    }
}
