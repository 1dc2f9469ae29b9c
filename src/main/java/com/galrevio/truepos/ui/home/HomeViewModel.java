/*
 * Holds the home screen's state as LiveData: a fixed heading, the latest search cursor and the
 * outcome of the first-run data import. searchCode waits on a HomeSource and publishes its cursor.
 * setInitData starts a DataUtil import only when the table has no rows.
 */
package com.galrevio.truepos.ui.home;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galrevio.truepos.db.DataUtil;
import com.galrevio.truepos.db.PropinsiHelper;

import java.util.concurrent.ExecutionException;

public class HomeViewModel extends ViewModel {

    private MutableLiveData<String> mText;
    private MutableLiveData<Cursor> mCodePos;
    private MutableLiveData<Boolean> mInitData;


    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Pencarian Kode Pos");
    }

    public void searchCode(Context context, String query) {

        HomeSource source = new HomeSource(context, query);
        // Each search makes a new LiveData, so the fragment must fetch it through getCodePos after
        // this call.
        mCodePos = new MutableLiveData<>();

        try {
            // get() waits until the query finishes. On an exception the LiveData is left with no
            // value.
            mCodePos.setValue(source.get());
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setInitData(Context context, ProgressBar progressBar) {
        PropinsiHelper helper = new PropinsiHelper();
        mInitData = new MutableLiveData<>();

        // A count of zero means the data has not been imported yet.
        if (helper.count(context) == 0){
            // The import's result is set when it ends, so the main thread does not wait for it.
            new DataUtil(context, progressBar) {
                @Override
                protected void onPostExecute(Boolean success) {
                    mInitData.setValue(success);
                }
            };

            // Shown here, and hidden by the fragment's observer once onPostExecute sets the
            // result.
            progressBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Null until setInitData has run.
     */
    public LiveData<Boolean> getInitData() {
        return mInitData;
    }

    public LiveData<Cursor> getCodePos(){
        return mCodePos;
    }

    public LiveData<String> getText() {
        return mText;
    }
}
