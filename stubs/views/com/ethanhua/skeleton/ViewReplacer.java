// Stand-in for Skeleton (com.ethanhua.skeleton): own code, written from the app's calls.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Puts another view in the place of a source view (same parent, index, layout params and id) and
 * puts the source back on restore(). Where the source went is remembered per source view, so a
 * new ViewReplacer made for the same view can restore or re-replace it.
 */
public class ViewReplacer {

    /** Source view → its place while something else stands there; weak, so screens are not kept. */
    private static final Map<View, Slot> SLOTS = new WeakHashMap<>();

    private final View mSourceView;

    public ViewReplacer(View sourceView) {
        mSourceView = sourceView;
    }

    /** Replaces the source (or what now stands in its place) with the layout layoutId, inflated. */
    public void replace(int layoutId) {
        Slot slot = SLOTS.get(mSourceView);
        ViewGroup parent = slot != null ? slot.parent.get() : (ViewGroup) mSourceView.getParent();
        if (parent == null) {
            return;
        }
        replace(LayoutInflater.from(mSourceView.getContext()).inflate(layoutId, parent, false));
    }

    /** Replaces the source (or what now stands in its place) with targetView. */
    public void replace(View targetView) {
        Slot slot = SLOTS.get(mSourceView);
        if (slot == null) {
            if (!(mSourceView.getParent() instanceof ViewGroup) || targetView == mSourceView) {
                return;
            }
            slot = new Slot((ViewGroup) mSourceView.getParent(), mSourceView);
        }
        ViewGroup parent = slot.parent.get();
        if (parent == null) {
            SLOTS.remove(mSourceView);
            return;
        }
        View current = slot.current.get();
        if (current == targetView) {
            return;
        }
        if (targetView.getParent() instanceof ViewGroup) {
            ((ViewGroup) targetView.getParent()).removeView(targetView);
        }
        int index = place(parent, current, slot.index);
        if (current != null && current != mSourceView) {
            current.setId(slot.currentOwnId);
        }
        slot.currentOwnId = targetView.getId();
        targetView.setId(mSourceView.getId());
        parent.addView(targetView, index, slot.params);
        slot.current = new WeakReference<>(targetView);
        SLOTS.put(mSourceView, slot);
    }

    /** Puts the source view back where it was; does nothing when it was not replaced. */
    public void restore() {
        Slot slot = SLOTS.remove(mSourceView);
        ViewGroup parent = slot == null ? null : slot.parent.get();
        if (parent == null) {
            return;
        }
        View current = slot.current.get();
        int index = place(parent, current, slot.index);
        if (current != null && current != mSourceView) {
            current.setId(slot.currentOwnId);
        }
        if (mSourceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mSourceView.getParent()).removeView(mSourceView);
        }
        parent.addView(mSourceView, index, slot.params);
    }

    /** Takes current out of parent and gives the index it had (or the remembered one when it is gone). */
    private static int place(ViewGroup parent, View current, int rememberedIndex) {
        int index = current == null ? -1 : parent.indexOfChild(current);
        if (index >= 0) {
            parent.removeViewAt(index);
            return index;
        }
        return Math.min(rememberedIndex, parent.getChildCount());
    }

    private static final class Slot {
        final WeakReference<ViewGroup> parent;
        final int index;
        final ViewGroup.LayoutParams params;
        WeakReference<View> current;
        int currentOwnId = View.NO_ID;

        Slot(ViewGroup parent, View source) {
            this.parent = new WeakReference<>(parent);
            this.index = parent.indexOfChild(source);
            this.params = source.getLayoutParams();
            this.current = new WeakReference<>(source);
        }
    }
}
