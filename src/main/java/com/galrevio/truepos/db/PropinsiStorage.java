/*
 * Writes and reads the four-level address hierarchy of propinsi, kabupaten_kota, kecamatan and
 * kelurahan on top of the shared database helper. Each entity has two save overloads: one takes an
 * open SQLiteDatabase and leaves it open so a caller can batch inserts in one transaction, and the
 * other opens its own writable database and closes it after a single insert. Every save returns
 * the new row id or -1, and stamps create_date with the current time, ignoring any date on the
 * object. The query methods return cursors for counting, listing and keyword search over the
 * joined tables.
 */
package com.galrevio.truepos.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galrevio.truepos.db.table.TableKabupatenKota;
import com.galrevio.truepos.db.table.TableKecamatan;
import com.galrevio.truepos.db.table.TableKelurahan;
import com.galrevio.truepos.db.table.TablePropinsi;
import com.galrevio.truepos.model.KabupatenKota;
import com.galrevio.truepos.model.Kecamatan;
import com.galrevio.truepos.model.Kelurahan;
import com.galrevio.truepos.model.Propinsi;

import java.util.Date;

public class PropinsiStorage extends DbHelper {

    public PropinsiStorage(Context context) {
        super(context);
    }

    /**
     * Does not open, close or commit; the caller owns db and its transaction.
     * SQLiteDatabase.insert returns -1 on failure instead of throwing.
     */
    public long savePropinsi(SQLiteDatabase db, Propinsi obj) {
        ContentValues cv = new ContentValues();
        cv.put(Propinsi.NAME, obj.getName());
        cv.put(Propinsi.RANGE_CODE, obj.getRangeCode());
        cv.put(Propinsi.CREATE_DATE, new Date().toString());

        return db.insert(TablePropinsi.TABLE_NAME, null, cv);
    }

    /**
     * Closing here means the connection is not shared across calls; batches should use the
     * db-taking overload.
     */
    public long savePropinsi(Propinsi obj) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(Propinsi.NAME, obj.getName());
        cv.put(Propinsi.RANGE_CODE, obj.getRangeCode());
        cv.put(Propinsi.CREATE_DATE, new Date().toString());

        long code = db.insert(TablePropinsi.TABLE_NAME, null, cv);
        db.close();

        return code;
    }

    public long saveKabKota(SQLiteDatabase db, KabupatenKota obj) {
        ContentValues cv = new ContentValues();
        // The parent id is copied from the object as is; the insert does not look up the propinsi
        // row.
        cv.put(KabupatenKota.PROPINSI_ID, obj.getProvinsiId());
        cv.put(KabupatenKota.NAME, obj.getName());
        cv.put(KabupatenKota.RANGE_CODE, obj.getRangeCode());
        cv.put(KabupatenKota.CREATE_DATE, new Date().toString());

        return db.insert(TableKabupatenKota.TABLE_NAME, null, cv);
    }

    public long saveKabKota(KabupatenKota obj) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KabupatenKota.PROPINSI_ID, obj.getProvinsiId());
        cv.put(KabupatenKota.NAME, obj.getName());
        cv.put(KabupatenKota.RANGE_CODE, obj.getRangeCode());
        cv.put(KabupatenKota.CREATE_DATE, new Date().toString());

        long code = db.insert(TableKabupatenKota.TABLE_NAME, null, cv);
        db.close();

        return code;
    }

    public long saveKecamatan(SQLiteDatabase db, Kecamatan obj) {
        ContentValues cv = new ContentValues();
        cv.put(Kecamatan.KAB_KOTA_ID, obj.getKabKotaId());
        cv.put(Kecamatan.NAME, obj.getName());
        cv.put(Kecamatan.RANGE_CODE, obj.getRangeCode());
        cv.put(Kecamatan.CREATE_DATE, new Date().toString());

        return db.insert(TableKecamatan.TABLE_NAME, null, cv);
    }

    public long saveKecamatan(Kecamatan obj) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(Kecamatan.KAB_KOTA_ID, obj.getKabKotaId());
        cv.put(Kecamatan.NAME, obj.getName());
        cv.put(Kecamatan.RANGE_CODE, obj.getRangeCode());
        cv.put(Kecamatan.CREATE_DATE, new Date().toString());
        long code = db.insert(TableKecamatan.TABLE_NAME, null, cv);
        db.close();

        return code;
    }

    public long saveKelurahan(SQLiteDatabase db, Kelurahan obj) {
        ContentValues cv = new ContentValues();
        cv.put(Kelurahan.KECAMATAN_ID, obj.getKecamatanId());
        cv.put(Kelurahan.NAME, obj.getName());
        cv.put(Kelurahan.CODE, obj.getCode());
        cv.put(Kelurahan.CREATE_DATE, new Date().toString());

        return db.insert(TableKelurahan.TABLE_NAME, null, cv);
    }

    public long saveKelurahan(Kelurahan obj) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(Kelurahan.KECAMATAN_ID, obj.getKecamatanId());
        cv.put(Kelurahan.NAME, obj.getName());
        cv.put(Kelurahan.CODE, obj.getCode());
        cv.put(Kelurahan.CREATE_DATE, new Date().toString());
        long code = db.insert(TableKelurahan.TABLE_NAME, null, cv);
        db.close();

        return code;
    }

    /**
     * Deletes bottom-up from kelurahan to propinsi, leaves favorites in place and keeps the
     * database open.
     */
    public void removeAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + TableKelurahan.TABLE_NAME);
        db.execSQL("delete from " + TableKecamatan.TABLE_NAME);
        db.execSQL("delete from " + TableKabupatenKota.TABLE_NAME);
        db.execSQL("delete from " + TablePropinsi.TABLE_NAME);
    }

    // eksekusi sql : ambil semua data di table propinsi
    public Cursor getPropinsi() {
        // The caller must close the returned cursor.
        return getWritableDatabase().rawQuery("select * from " + TablePropinsi.TABLE_NAME, null);
    }

    // eksekusi sql : ambil jumlah semua data di table propinsi
    public int countPropinsi() {
        // Reads the value through the alias 'count'; an empty table still returns one row holding
        // 0, and count stays 0 if no row comes back.
        Cursor cursor = getWritableDatabase().rawQuery("select count(*) as count from propinsi", null);
        int count = 0;
        if (cursor.moveToFirst()) {
            count = cursor.getInt(cursor.getColumnIndex("count"));
        }
        cursor.close();
        return count;
    }

    /**
     * Matches the keyword as a substring against the postal code and all four names, and binds it
     * as a query argument rather than joining it into the SQL. For keyword 'Grogol' the pattern is
     * '%Grogol%', which matches kecamatan Grogol Petamburan and its kelurahan rows. Inner joins
     * drop any propinsi, kab_kota or kecamatan that has no kelurahan below it.
     */
    public Cursor getCode(String keyword) {
        SQLiteDatabase db = getWritableDatabase();
        String pattern = "%" + keyword + "%";
        return db.rawQuery("select p.name as propinsi, kk.name as kab_kota, kc.name as kecamatan, kl.name as kelurahan, kl.code as code " +
                "from propinsi p " +
                "join kabupaten_kota kk on (p.id = kk.propinsi_id) " +
                "join kecamatan kc on (kc.kab_kota_id = kk.id) " +
                "join kelurahan kl on (kl.kecamatan_id = kc.id) " +
                "where kl.code like ? " +
                "or  p.name like ? " +
                "or  kk.name like ? " +
                "or  kc.name like ? " +
                "or  kl.name like ? ",
                new String[]{pattern, pattern, pattern, pattern, pattern});
    }

}
