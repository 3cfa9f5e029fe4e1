// Stand-in for WheelView (com.github.gzuliyujiang.wheelview): own code, written from the app's calls.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Scroll and selection events of a {@link WheelView}. */
public interface OnWheelChangedListener {

    /** @param offset scroll distance in px from the first item */
    void onWheelScrolled(WheelView view, int offset);

    /** Called when the wheel comes to rest on a position other than the one it had. */
    void onWheelSelected(WheelView view, int position);

    /** @param state {@link WheelView#SCROLL_STATE_IDLE}, DRAGGING or SCROLLING */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** Called when a cyclic wheel wraps round; this wheel does not cycle, so it never is. */
    void onWheelLoopFinished(WheelView view);
}
