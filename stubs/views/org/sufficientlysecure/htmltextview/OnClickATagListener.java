// Stand-in for html-textview (org.sufficientlysecure.htmltextview): own code, written from the app's calls.
package org.sufficientlysecure.htmltextview;

import android.view.View;

/** Hears a click on an {@code <a>} link of an HtmlTextView. */
public interface OnClickATagListener {

    /**
     * @param spannedText the link's text as shown
     * @param href        the link's target
     * @return true when handled; false lets the link open as usual
     */
    boolean onClick(View widget, String spannedText, String href);
}
