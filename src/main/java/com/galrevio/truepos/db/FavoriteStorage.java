/*
 * Saves, lists and deletes favorite address records in the favorite table, and each method opens
 * the database through the inherited helper.
 */
package com.galrevio.truepos.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galrevio.truepos.db.table.TableFavorite;
import com.galrevio.truepos.model.Favorite;

import java.util.Date;

public class FavoriteStorage extends DbHelper {

    public FavoriteStorage(Context context) {
        super(context);
    }

    /**
     * Returns the new row id, or -1 when the insert fails or throws; create_date is stored as
     * Date.toString text.
     */
    public long save(Favorite obj) {
        SQLiteDatabase db = getWritableDatabase();
        long code = -1;

        ContentValues cv = new ContentValues();
        cv.put("provinsi", obj.getProvinsi());
        cv.put("kota_kab", obj.getKotaKab());
        cv.put("kecamatan", obj.getKecamatan());
        cv.put("kelurahan", obj.getKelurahan());
        cv.put("note", obj.getNote());
        cv.put("code", obj.getCode());
        cv.put("create_date", new Date().toString());

        try {
            code = db.insert(TableFavorite.TABLE_NAME, null, cv);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        db.close();

        return code;
    }

    /**
     * The caller owns the returned cursor and must close it; the database is left open so the
     * cursor stays readable.
     */
    public Cursor getFavorite() {
        SQLiteDatabase db = getWritableDatabase();
        return db.rawQuery(String.format("Select * from %s", TableFavorite.TABLE_NAME), null);
    }

    public void deleteById(long id) {
        SQLiteDatabase db = getWritableDatabase();
        // The long id is formatted straight into the SQL; an id with no matching row deletes
        // nothing.
        String sql = String.format("delete from %s where id=%s", TableFavorite.TABLE_NAME, id);
        db.execSQL(sql);
    }

}
