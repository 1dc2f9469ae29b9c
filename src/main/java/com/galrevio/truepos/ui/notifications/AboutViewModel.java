/*
 * Supplies the about screen's title as LiveData, set to "Tentang Aplikasi" at construction and
 * never changed afterward.
 */
package com.galrevio.truepos.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AboutViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public AboutViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Tentang Aplikasi");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
