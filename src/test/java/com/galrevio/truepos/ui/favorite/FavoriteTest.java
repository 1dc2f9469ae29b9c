/*
 * Drives the favorites flow through the UI. A search result row opens the add dialog, and its
 * cancel and save buttons are checked against FavoriteStorage; a favorites row's delete button
 * opens a confirmation dialog. Each test gets a new activity from MainActivityTest.start, with the
 * import finished, and idles the main looper after each action so posted work and fragment commits
 * run.
 */
package com.galrevio.truepos.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.truepos.MainActivity;
import com.galrevio.truepos.MainActivityTest;
import com.galrevio.truepos.R;
import com.galrevio.truepos.db.FavoriteStorage;
import com.galrevio.truepos.model.Favorite;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    /**
     * JUnit builds a new instance for each test, so every test starts its own activity.
     */
    private final MainActivity activity = MainActivityTest.start();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        RecyclerView list = activity.findViewById(R.id.recycleview);
        // Measuring and laying out by hand makes the RecyclerView create child views for its rows.
        // The 5000 pixel height gives every row one, so getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private AlertDialog tapAndGetDialog(View view) {
        view.performClick();
        idle();
        // The dialog is read as the latest one shown, so it must be fetched right after the tap
        // that opens it.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    private void openFavorites() {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_favorite);
        idle();
    }

    private String text(int row, int viewId) {
        return ((TextView) list().getChildAt(row).findViewById(viewId)).getText().toString();
    }

    @Test
    public void cancelStoresNothingAndSaveStoresTheResultWithItsNote() {
        ((SearchView) activity.findViewById(R.id.search)).setQuery("Dago", true);
        idle();

        // A search for Dago lists the Dago row first, with postal code 40135.
        AlertDialog dialog = tapAndGetDialog(list().getChildAt(0));
        assertEquals("40135", ((TextView) dialog.findViewById(R.id.kode_pos)).getText().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, new FavoriteStorage(activity).getFavorite().getCount());

        dialog = tapAndGetDialog(list().getChildAt(0));
        ((EditText) dialog.findViewById(R.id.note)).setText("Kampus");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The toast is shown by MainActivity.onResult when the add dialog reports to it.
        assertEquals("Success..", ShadowToast.getTextOfLatestToast());

        openFavorites();
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("Dago", text(0, R.id.kelurahan));
        assertEquals("40135", text(0, R.id.kode_pos));
        assertEquals("Kampus", text(0, R.id.note));
    }

    @Test
    public void deleteAsksThenTidakKeepsTheRowAndYaRemovesIt() {
        Favorite favorite = new Favorite();
        favorite.setProvinsi("DKI Jakarta");
        favorite.setKotaKab("Jakarta Pusat");
        favorite.setKecamatan("Gambir");
        favorite.setKelurahan("Cideng");
        favorite.setCode("10150");
        // Saved straight to storage before the favorites screen opens, so the list shows it
        // without going through the add dialog.
        new FavoriteStorage(activity).save(favorite);
        openFavorites();

        AlertDialog dialog = tapAndGetDialog(list().getChildAt(0).findViewById(R.id.delete));
        assertEquals("Apakah anda yakin akan menghapus kode pos 10150",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, new FavoriteStorage(activity).getFavorite().getCount());
        assertEquals(1, list().getAdapter().getItemCount());

        press(tapAndGetDialog(list().getChildAt(0).findViewById(R.id.delete)), DialogInterface.BUTTON_POSITIVE);
        // After the positive button, MainActivity.onResultDelete shows the toast and reloads the
        // shown list, so the adapter drops to 0 without navigating again.
        assertEquals("10150 Success di hapus", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new FavoriteStorage(activity).getFavorite().getCount());
        assertEquals(0, list().getAdapter().getItemCount());
    }
}
