/*
 * Gives each row model an int id, zero until set, whose column name is ID.
 */
package com.galrevio.truepos.model;

/**
 * Superclass of the row models: the id column that every table has.
 */
public class BaseModel {

    public static String ID = "id";

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
