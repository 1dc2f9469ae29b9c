/*
 * Fills the address database from the bundled kodepos.json asset on a background thread, starting
 * as soon as an instance is built. doInBackground asks PropinsiHelper for the propinsi row count
 * and skips the import when any rows exist; otherwise initData opens the asset and passes it to
 * streamParser. streamParser walks the JSON with a Jackson streaming parser and inserts propinsi,
 * kab_kota, kecamatan and kelurahan rows through PropinsiStorage. All inserts share one writable
 * database and one transaction, and each child row gets the id returned by its parent's insert.
 */
package com.galrevio.truepos.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ProgressBar;

import com.galrevio.truepos.model.KabupatenKota;
import com.galrevio.truepos.model.Kecamatan;
import com.galrevio.truepos.model.Kelurahan;
import com.galrevio.truepos.model.Propinsi;

import java.io.IOException;
import java.io.InputStream;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

/**
 * Runs with no input strings, since the constructor calls execute() with none, and onPostExecute
 * only passes the result flag to the superclass.
 */
public class DataUtil extends AsyncTask<String, Object, Boolean> {

    private ProgressBar mProgressBar;
    private Context mContext;

    /**
     * Starts the task right away, so building this object launches it; AsyncTask expects execute()
     * to be called on the main thread and allows each instance to run only once.
     */
    public DataUtil(Context context, ProgressBar progressBar) {
        this.mContext = context;
        this.mProgressBar = progressBar;

        execute();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        // Imports run one at a time, so one queued while another ran finds its rows and adds none.
        if (new PropinsiHelper().count(mContext) > 0) {
            return true;
        }
        return initData(mContext);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
    }

    /**
     * Returns true once the asset has been opened and fully handed to streamParser, and false when
     * opening or closing it throws IOException. Parsing exceptions are caught inside streamParser,
     * so they do not change this result.
     */
    public boolean initData(Context context) {
        PropinsiStorage ps = new PropinsiStorage(context);
        AssetManager assetManager = context.getAssets();
        InputStream is = null;

        try {
            is = assetManager.open("kodepos.json");
            streamParser(ps, is);
            is.close();

            Log.d("LOG", "Init data is success....");

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Expects a root array of objects, each holding a 'propinsi' name and then a 'kab_kota' array.
     * Each kab_kota has 'name' then a 'kecamatan' array, and each kecamatan has 'name' and 'kode'
     * then a 'kelurahan' array of objects with 'kode' and 'name'. A parent row is inserted when
     * its child-array key is reached, so its scalar fields must appear before that key or they are
     * saved empty.
     */
    private void streamParser(PropinsiStorage ps, InputStream inputStream) {
        // One connection is opened here and passed to every save call, so all inserts belong to
        // this transaction; the db-taking overloads in PropinsiStorage leave it open.
        SQLiteDatabase db = new DbHelper(mContext).getWritableDatabase();
        // IMPORTANT nested loop and ordering is based on the structure of JSON file
        // DON'T CHANGE THEN NESTED LOOP OBJECT
        db.beginTransaction();
        String current;

        try {
            JsonFactory f = new JsonFactory();
            JsonParser jp = f.createJsonParser(inputStream);

            // Moves onto the root START_ARRAY; each pass of the outer loop then lands on the next
            // START_OBJECT until the closing END_ARRAY.
            jp.nextToken();

            while (jp.nextToken() != JsonToken.END_ARRAY) {
                Propinsi propinsi = new Propinsi();
                Long propinsiId = -1L;

                while (jp.nextToken() != JsonToken.END_OBJECT) {
                    current = jp.getCurrentName();
                    // Steps from the field name to its value; for array keys this leaves the
                    // parser on START_ARRAY, so the inner loop's first nextToken reaches the first
                    // element.
                    jp.nextToken();

                    if (current.equals("propinsi")) {
                        String name = jp.getText();
                        Log.d("LOG", "Propinsi : " + name);
                        propinsi.setName(name);
                        // At the propinsi and kab_kota levels the range code is always stored as
                        // '-'.
                        propinsi.setRangeCode("-");
                    } else if (current.equals("kab_kota")) {
                        // save propinsi
                        propinsiId = ps.savePropinsi(db, propinsi);
                        while (jp.nextToken() != JsonToken.END_ARRAY) {
                            KabupatenKota kabupatenKota = new KabupatenKota();
                            Long kabKotaId = -1L;

                            while (jp.nextToken() != JsonToken.END_OBJECT) {
                                current = jp.getCurrentName();
                                jp.nextToken();

                                if (current.equals("name")) {
                                    kabupatenKota.setName(jp.getText());
                                    kabupatenKota.setRangeCode("-");
                                    // Uses the id returned by the propinsi insert, narrowed from
                                    // long to int; it stays -1 if that insert failed.
                                    kabupatenKota.setProvinsiId(propinsiId.intValue());

                                } else if (current.equals("kecamatan")) {
                                    kabKotaId = ps.saveKabKota(db, kabupatenKota);

                                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                                        Kecamatan kecamatan = new Kecamatan();
                                        // The parent id is set before any fields are read, because
                                        // the kab_kota row was already inserted when its
                                        // 'kecamatan' key was reached.
                                        kecamatan.setKabKotaId(kabKotaId.intValue());

                                        while (jp.nextToken() != JsonToken.END_OBJECT) {

                                            current = jp.getCurrentName();
                                            jp.nextToken();
                                            // Declared per field, so it holds a real id only
                                            // inside the 'kelurahan' branch, where it is both
                                            // assigned and used.
                                            Long kecamatanId = -1L;

                                            if ("name".equals(current)) {
                                                kecamatan.setName(jp.getText());
                                            } else if ("kode".equals(current)) {
                                                kecamatan.setRangeCode(jp.getText());
                                            } else if ("kelurahan".equals(current)) {
                                                // save kecamatan ...
                                                kecamatanId = ps.saveKecamatan(db, kecamatan);

                                                while (jp.nextToken() != JsonToken.END_ARRAY) {
                                                    Kelurahan kelurahan = new Kelurahan();

                                                    while (jp.nextToken() != JsonToken.END_OBJECT) {
                                                        current = jp.getCurrentName();
                                                        jp.nextToken();

                                                        // Keys other than 'kode' and 'name' are passed over,
                                                        // because the nextToken above already consumed their
                                                        // scalar value.
                                                        if (current.equals("kode")) {
                                                            kelurahan.setCode(jp.getText());
                                                        } else if (current.equals("name")) {
                                                            kelurahan.setName(jp.getText());
                                                        }
                                                    }

                                                    kelurahan.setKecamatanId(kecamatanId.intValue());

                                                    ps.saveKelurahan(db, kelurahan);
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Commits the inserts made since beginTransaction, then ends the transaction and closes
        // the connection.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
}
