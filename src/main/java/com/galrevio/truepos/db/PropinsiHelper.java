/*
 * Thin entry points over PropinsiStorage for counting propinsi rows, clearing the four address
 * tables and inserting a small fixed sample dataset. Each method builds a new PropinsiStorage from
 * the given context. The sample uses the self-closing save overloads, so each row is written in
 * its own open and close of the database with no shared transaction.
 */
package com.galrevio.truepos.db;

import android.content.Context;
import android.util.Log;

import com.galrevio.truepos.model.KabupatenKota;
import com.galrevio.truepos.model.Kecamatan;
import com.galrevio.truepos.model.Kelurahan;
import com.galrevio.truepos.model.Propinsi;

import java.util.Date;

public class PropinsiHelper {

    public PropinsiHelper() {

    }

    // hitung jumlah
    public int count(Context context) {
        // Returns 0 for an empty table; DataUtil treats any positive count as a reason to skip the
        // asset import.
        return new PropinsiStorage(context).countPropinsi();
    }

    // hapus semua data
    public void removeAll(Context context) {
        // Clears child tables before parents, from kelurahan through kecamatan and kab_kota to
        // propinsi.
        PropinsiStorage ps = new PropinsiStorage(context);
        ps.removeAll();
    }

    // data dummy
    public void dummy(Context context) {
        PropinsiStorage ps = new PropinsiStorage(context);

        Propinsi propinsi = new Propinsi();
        propinsi.setName("DKI Jakarta");
        propinsi.setRangeCode("10110 - 14540");
        // savePropinsi stamps its own current time, so the date set here is not what gets stored.
        propinsi.setCreateDate(new Date().toString());

        // The returned row id links both kab_kota rows below; the second province's id is not
        // kept, so it gets no children.
        Long propinsi_id = ps.savePropinsi(propinsi);

        Propinsi propinsi2 = new Propinsi();
        propinsi2.setName("Jawa Barat");
        propinsi2.setRangeCode("16110 - 17730");
        propinsi2.setCreateDate(new Date().toString());
        ps.savePropinsi(propinsi2);

        KabupatenKota kabupatenKota = new KabupatenKota();
        kabupatenKota.setProvinsiId(propinsi_id.intValue());
        kabupatenKota.setName("Jakarta Barat");
        kabupatenKota.setRangeCode("11110 - 11850");
        kabupatenKota.setCreateDate(new Date().toString());
        Long kabKotaId = ps.saveKabKota(kabupatenKota);

        KabupatenKota kabupatenKota2 = new KabupatenKota();
        kabupatenKota2.setProvinsiId(propinsi_id.intValue());
        kabupatenKota2.setName("Jakarta Timur");
        // Range codes are stored as given text and are not checked against the kelurahan codes
        // below them.
        kabupatenKota2.setRangeCode("11110 - 11850");
        kabupatenKota2.setCreateDate(new Date().toString());
        Long kabKotaId2 = ps.saveKabKota(kabupatenKota2);

        // the same Kecamatan object is reused for each insert
        Kecamatan k = new Kecamatan();
        // Reusing k works because saveKecamatan copies the fields into ContentValues at call time,
        // so later setter calls do not alter rows already inserted.
        k.setKabKotaId(kabKotaId.intValue());
        k.setName("Cengkareng");
        k.setRangeCode("11710 - 11750");
        k.setCreateDate(new Date().toString());
        Long kecamatan_id = ps.saveKecamatan(k);

        k.setKabKotaId(kabKotaId.intValue());
        k.setName("Grogol Petamburan");
        k.setRangeCode("11440 - 11470");
        k.setCreateDate(new Date().toString());
        Long kecamatan_id2 = ps.saveKecamatan(k);

        k.setKabKotaId(kabKotaId2.intValue());
        k.setName("Kramatjati (Kramat Jati)");
        k.setRangeCode("13510 - 13640");
        k.setCreateDate(new Date().toString());
        Long kecamatan_id3 = ps.saveKecamatan(k);

        Kelurahan kl = new Kelurahan();
        // Each kelurahan links to one kecamatan id, two per district: kl and kl2 under Cengkareng,
        // kl3 and kl4 under Grogol Petamburan, kl5 and kl6 under Kramatjati.
        kl.setKecamatanId(kecamatan_id.intValue());
        kl.setName("Cengkareng Barat");
        kl.setCode("11730");
        kl.setCreateDate(new Date().toString());
        ps.saveKelurahan(kl);

        Kelurahan kl2 = new Kelurahan();
        kl2.setKecamatanId(kecamatan_id.intValue());
        kl2.setName("Duri Kosambi");
        kl2.setCode("11750");
        kl2.setCreateDate(new Date().toString());
        ps.saveKelurahan(kl2);

        Kelurahan kl3 = new Kelurahan();
        kl3.setKecamatanId(kecamatan_id2.intValue());
        kl3.setName("Grogol");
        kl3.setCode("11450");
        kl3.setCreateDate(new Date().toString());
        ps.saveKelurahan(kl3);

        Kelurahan kl4 = new Kelurahan();
        kl4.setKecamatanId(kecamatan_id2.intValue());
        kl4.setName("Jelambar");
        kl4.setCode("11460");
        kl4.setCreateDate(new Date().toString());
        ps.saveKelurahan(kl4);

        Kelurahan kl5 = new Kelurahan();
        kl5.setKecamatanId(kecamatan_id3.intValue());
        kl5.setName("Balekambang");
        kl5.setCode("13530");
        kl5.setCreateDate(new Date().toString());
        ps.saveKelurahan(kl5);

        Kelurahan kl6 = new Kelurahan();
        kl6.setKecamatanId(kecamatan_id3.intValue());
        kl6.setName("Batu Ampar (Batuampar)");
        kl6.setCode("13520");
        kl6.setCreateDate(new Date().toString());
        ps.saveKelurahan(kl6);


        Log.d("LOG", "Success load data dummy");
    }

}
