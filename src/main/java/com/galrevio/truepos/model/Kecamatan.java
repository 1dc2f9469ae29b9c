/*
 * Plain data holder for a kecamatan row: its parent kabupaten/kota id, name, range code and
 * creation date. The string constants name the matching columns that TableKecamatan uses to build
 * its schema.
 */
package com.galrevio.truepos.model;

public class Kecamatan  extends BaseModel {

    public static String KAB_KOTA_ID = "kab_kota_id";
    public static String NAME = "name";
    public static String RANGE_CODE = "range_code";
    public static String CREATE_DATE = "create_date";

    /**
     * Refers to a kabupaten_kota row; the schema stores it as a plain integer column.
     */
    private int kabKotaId;
    private String name;
    private String rangeCode;
    private String createDate;

    public int getKabKotaId() {
        return kabKotaId;
    }

    public void setKabKotaId(int kabKotaId) {
        this.kabKotaId = kabKotaId;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
