/*
 * Checks search on the imported data. A submitted query that matches nothing shows the empty view,
 * and a postal code fragment or a place name lists the matching rows.
 */
package com.galrevio.truepos.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.truepos.MainActivity;
import com.galrevio.truepos.MainActivityTest;
import com.galrevio.truepos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private final MainActivity activity = MainActivityTest.start();

    /**
     * Submits the keyword, idles the main looper so the results land, then lays the list out so
     * its rows have child views to read.
     */
    private RecyclerView search(String keyword) {
        ((SearchView) activity.findViewById(R.id.search)).setQuery(keyword, true);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycleview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private void assertRow(RecyclerView list, int row, String... fields) {
        // The order of these ids must match the order of the expected fields: province, kabupaten
        // or kota, kecamatan, kelurahan, postal code.
        int[] ids = {R.id.provinsi, R.id.kab_kota, R.id.kecamatan, R.id.kelurahan, R.id.kode_pos};
        for (int i = 0; i < ids.length; i++) {
            TextView view = list.getChildAt(row).findViewById(ids[i]);
            assertEquals(fields[i], view.getText().toString());
        }
    }

    @Test
    public void codeFragmentAndPlaceNameListTheirRowsAndNoMatchShowsEmpty() {
        RecyclerView list = search("zzz");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());

        // "4013" is part of a postal code, so it matches 3 rows, such as Dago's 40135.
        list = search("4013");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
        assertRow(list, 0, "Jawa Barat", "Kota Bandung", "Coblong", "Dago", "40135");

        list = search("Gambir");
        assertEquals(3, list.getAdapter().getItemCount());
        assertRow(list, 1, "DKI Jakarta", "Jakarta Pusat", "Gambir", "Cideng", "10150");
    }
}
