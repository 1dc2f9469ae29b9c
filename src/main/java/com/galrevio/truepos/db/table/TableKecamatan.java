/*
 * Holds the name and CREATE TABLE statement of the kecamatan table. Its column names come from
 * Kecamatan's constants, and the parent kabupaten/kota id is a plain integer column.
 */
package com.galrevio.truepos.db.table;

import com.galrevio.truepos.model.Kecamatan;

public class TableKecamatan {

    public static String TABLE_NAME = "kecamatan";

    public static String CREATE_TABLE = String.format("Create table %s (" +
            ""+ Kecamatan.ID +" integer primary key," +
            ""+ Kecamatan.KAB_KOTA_ID +" integer," +
            ""+ Kecamatan.NAME +" text not null," +
            ""+ Kecamatan.RANGE_CODE +" text not null," +
            ""+ Kecamatan.CREATE_DATE +" datatime)",TABLE_NAME);

}
