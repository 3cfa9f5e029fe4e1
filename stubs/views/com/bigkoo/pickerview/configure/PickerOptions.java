// Stand-in for Android-PickerView (com.bigkoo.pickerview): own code, written from the app's calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** Settings gathered by OptionsPickerBuilder; text sizes are in sp. */
public final class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public int textSizeContent = 18;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textColorTitle = Color.BLACK;
    public String textContentTitle = "";
    public int option1;
    public int option2;
    public int option3;
}
