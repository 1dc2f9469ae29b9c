/*
 * Checks PropinsiHelper without starting an activity, so no import runs and only dummy's rows
 * exist. dummy adds data that count and a search both find, and removeAll clears that data while
 * favorites survive.
 */
package com.galrevio.truepos.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.galrevio.truepos.model.Favorite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PropinsiHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PropinsiHelper helper = new PropinsiHelper();

    @Test
    public void dummyIsCountedAndFoundThenRemoveAllKeepsFavorites() {
        helper.dummy(context);
        assertEquals(2, helper.count(context));

        // The fragment "117" matches by postal code, as in 11730. The cursor's columns are
        // propinsi, kab_kota, kecamatan, kelurahan and code.
        Cursor found = new PropinsiStorage(context).getCode("117");
        assertEquals(2, found.getCount());
        assertTrue(found.moveToFirst());
        assertEquals("DKI Jakarta", found.getString(found.getColumnIndex("propinsi")));
        assertEquals("Jakarta Barat", found.getString(found.getColumnIndex("kab_kota")));
        assertEquals("Cengkareng", found.getString(found.getColumnIndex("kecamatan")));
        assertEquals("Cengkareng Barat", found.getString(found.getColumnIndex("kelurahan")));
        assertEquals("11730", found.getString(found.getColumnIndex("code")));

        Favorite favorite = new Favorite();
        favorite.setProvinsi("DKI Jakarta");
        favorite.setKotaKab("Jakarta Barat");
        favorite.setKecamatan("Cengkareng");
        favorite.setKelurahan("Cengkareng Barat");
        favorite.setCode("11730");
        FavoriteStorage favorites = new FavoriteStorage(context);
        // A positive result is taken to mean the favorite row was stored.
        assertTrue(favorites.save(favorite) > 0);

        helper.removeAll(context);
        assertEquals(0, helper.count(context));
        // With the tables empty, even the empty keyword that lists every row finds nothing.
        assertEquals(0, new PropinsiStorage(context).getCode("").getCount());
        // removeAll must leave the favorite saved above in place.
        assertEquals(1, favorites.getFavorite().getCount());
    }
}
