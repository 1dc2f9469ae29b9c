/*
 * Holds the name and CREATE TABLE statement of the kelurahan table. Unlike the propinsi,
 * kabupaten_kota and kecamatan tables, its code column comes from Kelurahan.CODE rather than a
 * range code.
 */
package com.galrevio.truepos.db.table;

import com.galrevio.truepos.model.Kelurahan;

public class TableKelurahan {

    public static String TABLE_NAME = "kelurahan";

    public static String CREATE_TABLE = String.format("Create table %s (" +
            ""+ Kelurahan.ID +" integer primary key," +
            ""+ Kelurahan.KECAMATAN_ID +" integer," +
            ""+ Kelurahan.NAME+" text not null," +
            ""+ Kelurahan.CODE +" text not null," +
            ""+ Kelurahan.CREATE_DATE +" datatime)",TABLE_NAME);

}
