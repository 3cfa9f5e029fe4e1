// Stand-in for Android-PickerView (com.bigkoo.pickerview): own code, written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the picked index of each column (0 for a column the picker does not have) and the view passed to show(View). */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
