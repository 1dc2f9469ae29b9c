/*
 * Runs PropinsiStorage.getCode for a query on a background thread. The constructor starts the task
 * itself, and callers read the Cursor with get().
 */
package com.galrevio.truepos.ui.home;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.galrevio.truepos.db.PropinsiStorage;

public class HomeSource extends AsyncTask<Object, Object, Cursor> {

    private PropinsiStorage storage;

    public HomeSource(Context context, String query) {

        storage = new PropinsiStorage(context);

        execute(query);
    }

    @Override
    protected Cursor doInBackground(Object... objects) {
        // Only the first argument is used, taken as text.
        final String query = objects[0].toString();

        return storage.getCode(query);
    }
}
