// Stand-in for Android-PickerView (com.contrarywind): own code, written from the app's calls.
package com.contrarywind.interfaces;

/** An option that gives the text the picker shows for it. */
public interface IPickerViewData {

    String getPickerViewText();
}
