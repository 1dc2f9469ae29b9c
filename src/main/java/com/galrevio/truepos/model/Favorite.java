/*
 * Carries one saved favorite: the region names, postal code, note and creation date as plain
 * strings, plus the id inherited from BaseModel. The constants are the column names that the
 * favorite table and the list adapter read from a cursor. The class implements Parcelable so the
 * dialogs can receive a favorite through fragment arguments. The parcel constructor and
 * writeToParcel must handle the fields in the same order.
 */
package com.galrevio.truepos.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Favorite extends BaseModel implements Parcelable {

    /**
     * Column names that match the literal names in TableFavorite's CREATE TABLE. Changing one here
     * without the other breaks the adapter's cursor lookups by name.
     */
    public static final String KECAMATAN = "kecamatan";
    public static final String NOTE = "note";
    public static final String KOTA_KAB = "kota_kab";
    public static final String PROVINSI = "provinsi";
    public static final String KELURAHAN = "kelurahan";
    public static final String CODE = "code";
    public static final String CREATE_DATE = "create_date";

    private String provinsi;
    private String kotaKab;
    private String kecamatan;
    private String kelurahan;
    private String code;
    private String note;
    private String createDate;

    public Favorite() { }

    /**
     * Reads in this order: provinsi, kotaKab, kecamatan, kelurahan, code, note, createDate. A new
     * field has to go at the same position here and in writeToParcel, or every later field is read
     * into the wrong slot.
     */
    protected Favorite(Parcel in) {
        provinsi = in.readString();
        kotaKab = in.readString();
        kecamatan = in.readString();
        kelurahan = in.readString();
        code = in.readString();
        note = in.readString();
        createDate = in.readString();
    }

    /**
     * Used by the platform to rebuild a Favorite from a parcel, for example when a fragment's
     * arguments Bundle is restored.
     */
    public static final Creator<Favorite> CREATOR = new Creator<Favorite>() {
        @Override
        public Favorite createFromParcel(Parcel in) {
            return new Favorite(in);
        }

        @Override
        public Favorite[] newArray(int size) {
            return new Favorite[size];
        }
    };

    public String getProvinsi() {
        return provinsi;
    }

    public void setProvinsi(String provinsi) {
        this.provinsi = provinsi;
    }

    public String getKotaKab() {
        return kotaKab;
    }

    public void setKotaKab(String kotaKab) {
        this.kotaKab = kotaKab;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
    }

    public String getKelurahan() {
        return kelurahan;
    }

    public void setKelurahan(String kelurahan) {
        this.kelurahan = kelurahan;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provinsi);
        dest.writeString(kotaKab);
        dest.writeString(kecamatan);
        dest.writeString(kelurahan);
        dest.writeString(code);
        dest.writeString(note);
        dest.writeString(createDate);
    }
}
