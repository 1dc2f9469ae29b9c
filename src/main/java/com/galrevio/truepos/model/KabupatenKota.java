/*
 * Holds one kabupaten_kota row as plain fields; provinsiId carries the propinsi_id column, and
 * createDate can be set but has no getter.
 */
package com.galrevio.truepos.model;

/**
 * Row model for the kabupaten_kota table. The static strings are the column names
 * TableKabupatenKota builds from.
 */
public class KabupatenKota extends BaseModel {

    public static String PROPINSI_ID = "propinsi_id";
    public static String NAME = "name";
    public static String RANGE_CODE = "range_code";
    public static String CREATE_DATE = "create_date";

    /**
     * The field and its accessors spell it provinsi, while the column constant spells it propinsi.
     */
    private int provinsiId;
    private String name;
    private String rangeCode;
    private String createDate;

    public int getProvinsiId() {
        return provinsiId;
    }

    public void setProvinsiId(int provinsiId) {
        this.provinsiId = provinsiId;
    }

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
