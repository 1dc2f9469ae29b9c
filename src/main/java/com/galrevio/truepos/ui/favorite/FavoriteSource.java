/*
 * Runs the favorites query off the main thread. The constructor starts the task itself, and
 * callers collect the Cursor with get().
 */
package com.galrevio.truepos.ui.favorite;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.galrevio.truepos.db.FavoriteStorage;

public class FavoriteSource extends AsyncTask<String, Object, Cursor> {

    private FavoriteStorage storage;

    public FavoriteSource(Context context) {
        storage = new FavoriteStorage(context);
        execute();
    }

    @Override
    protected Cursor doInBackground(String... strings) {
        return storage.getFavorite();
    }
}
