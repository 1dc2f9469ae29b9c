/*
 * Holds one propinsi row. Unlike KabupatenKota and Kelurahan, it has no parent id column.
 */
package com.galrevio.truepos.model;

/**
 * Row model for the propinsi table. The static strings are the column names TablePropinsi builds
 * from.
 */
public class Propinsi extends BaseModel {

    public static String NAME = "name";
    public static String RANGE_CODE = "range_code";
    public static String CREATE_DATE = "create_date";

    private String name;
    private String rangeCode;
    /**
     * Set only; no getter reads it back.
     */
    private String createDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRangeCode() {
        return rangeCode;
    }

    public void setRangeCode(String rangeCode) {
        this.rangeCode = rangeCode;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
