/*
 * Holds the name and CREATE TABLE statement of the kabupaten_kota table. Every column name comes
 * from the KabupatenKota constants, and the parent propinsi id is kept as a plain integer column.
 */
package com.galrevio.truepos.db.table;

import com.galrevio.truepos.model.KabupatenKota;

public class TableKabupatenKota {

    public static String TABLE_NAME = "kabupaten_kota";

    public static String CREATE_TABLE = String.format("Create table %s (" +
            ""+ KabupatenKota.ID+" integer primary key," +
            ""+ KabupatenKota.PROPINSI_ID +" integer," +
            ""+ KabupatenKota.NAME +" text not null," +
            ""+ KabupatenKota.RANGE_CODE +" text not null," +
            ""+ KabupatenKota.CREATE_DATE +" datatime)",TABLE_NAME);

}
