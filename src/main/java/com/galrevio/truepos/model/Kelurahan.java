/*
 * Holds one kelurahan row as plain fields; kecamatanId carries the kecamatan_id column, and code
 * holds the single postal code as text.
 */
package com.galrevio.truepos.model;

/**
 * Row model for the kelurahan table. The static strings are the column names TableKelurahan
 * builds from; a kelurahan has a single postal code.
 */
public class Kelurahan extends BaseModel {

    public static String KECAMATAN_ID = "kecamatan_id";
    public static String NAME = "name";
    public static String CODE = "code";
    public static String CREATE_DATE = "create_date";

    private int kecamatanId;
    private String name;
    /**
     * Kept as a String, so its digits are stored and returned exactly as written, such as "40135".
     */
    private String code;
    /**
     * Set only; no getter reads it back.
     */
    private String createDate;

    public int getKecamatanId() {
        return kecamatanId;
    }

    public void setKecamatanId(int kecamatanId) {
        this.kecamatanId = kecamatanId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
