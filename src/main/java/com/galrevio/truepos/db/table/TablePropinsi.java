/*
 * Holds the name and CREATE TABLE statement of the top-level propinsi table, which has no parent
 * id column. Its column names come from Propinsi's constants.
 */
package com.galrevio.truepos.db.table;

import com.galrevio.truepos.model.Propinsi;

public class TablePropinsi {

    public static String TABLE_NAME = "propinsi";

    public static String CREATE_TABLE = String.format("Create table %s (" +
            ""+ Propinsi.ID +" integer primary key," +
            ""+ Propinsi.NAME +" text not null," +
            ""+ Propinsi.RANGE_CODE +" text not null," +
            ""+ Propinsi.CREATE_DATE +" datatime)",TABLE_NAME);

}
