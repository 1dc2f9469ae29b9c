/*
 * Holds the table name and the CREATE TABLE statement for the saved favorites table. Its id column
 * name comes from Favorite.ID, and its other column names are written out as literals.
 */
package com.galrevio.truepos.db.table;

import com.galrevio.truepos.model.Favorite;

public class TableFavorite {

    public static String TABLE_NAME = "favorite";

    public static String CREATE_TABLE = String.format("Create table %s (" +
            "" + Favorite.ID + " integer primary key," +
            "provinsi text not null," +
            "kota_kab text not null," +
            "kecamatan text not null," +
            "kelurahan text not null," +
            "code text not null," +
            "note text," +
            "create_date datatime)",TABLE_NAME);
}
