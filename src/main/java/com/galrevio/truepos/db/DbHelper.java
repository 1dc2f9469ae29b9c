/*
 * Defines the kode_pos SQLite database at schema version 2. On first open it creates the four
 * address tables and the favorite table, each with a unique index. An upgrade drops all five
 * tables and rebuilds them empty, which discards stored favorites too.
 */
package com.galrevio.truepos.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galrevio.truepos.db.table.TableFavorite;
import com.galrevio.truepos.db.table.TableKabupatenKota;
import com.galrevio.truepos.db.table.TableKecamatan;
import com.galrevio.truepos.db.table.TableKelurahan;
import com.galrevio.truepos.db.table.TablePropinsi;

public class DbHelper extends SQLiteOpenHelper {

    // DB Configuration

    private static final int DB_VERSION = 2;
    private static final String DB_NAME = "kode_pos";

    /**
     * The storage classes extend this helper, so every instance opens the same database file by
     * name.
     */
    public DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // initiate tables
        db.execSQL(TablePropinsi.CREATE_TABLE);
        db.execSQL(TableKabupatenKota.CREATE_TABLE);
        db.execSQL(TableKecamatan.CREATE_TABLE);
        db.execSQL(TableKelurahan.CREATE_TABLE);
        db.execSQL(TableFavorite.CREATE_TABLE);

        // Each index pairs the id column with the name, so two rows may share a name as long as
        // their ids differ.
        db.execSQL("CREATE UNIQUE INDEX idx_propinsi_name ON propinsi (id,name);");
        db.execSQL("CREATE UNIQUE INDEX idx_kab_kota_name ON kabupaten_kota (id,name);");
        db.execSQL("CREATE UNIQUE INDEX idx_kecamatan_name ON kecamatan (id,name);");
        db.execSQL("CREATE UNIQUE INDEX idx_kelurahan_code ON kelurahan (id,name,code);");
        db.execSQL("CREATE UNIQUE INDEX idx_favorite_provinsi ON favorite (id,provinsi);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // remove table if doing update
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TablePropinsi.TABLE_NAME);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TableKabupatenKota.TABLE_NAME);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TableKecamatan.TABLE_NAME);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TableKelurahan.TABLE_NAME);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TableFavorite.TABLE_NAME);

        // recreate tables
        onCreate(sqLiteDatabase);
    }

}
