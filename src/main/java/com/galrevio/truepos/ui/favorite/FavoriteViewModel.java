/*
 * Holds the favorites screen's title text and the favorites Cursor as LiveData for
 * FavoriteFragment.
 */
package com.galrevio.truepos.ui.favorite;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FavoriteViewModel extends ViewModel {

    private MutableLiveData<String> mText;
    private MutableLiveData<Cursor> mFavorites;

    public FavoriteViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Favorite");
    }

    public void initFavorite( Context context){
        FavoriteSource source = new FavoriteSource(context);
        // get() blocks the calling thread until the background query finishes. On a null result or
        // an exception, mFavorites keeps its previous value, which is null on the first call.
        try {
            if (source.get() != null){
                mFavorites = new MutableLiveData<>();
                mFavorites.setValue(source.get());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public LiveData<String> getText() {
        return mText;
    }

    public LiveData<Cursor> getFavorites(){
        return mFavorites;
    }
}
