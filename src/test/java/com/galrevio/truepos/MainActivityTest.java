/*
 * Robolectric tests of app start. The first start must show the search screen, hide the progress
 * bar once the background import ends, and fill the tables only once, even when a second start
 * queues another import. The other screen tests also use start to get an activity whose import has
 * finished.
 */
package com.galrevio.truepos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galrevio.truepos.db.PropinsiHelper;
import com.galrevio.truepos.db.PropinsiStorage;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app and lets the first-start import, queued on AsyncTask's serial executor, end. */
    public static MainActivity start() {
        return importEnded(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * Queues a no-op task behind everything already on AsyncTask's serial executor. That executor
     * runs tasks one at a time in order, so when get returns, every earlier import has ended.
     * Idling the main looper then runs the results posted back to the main thread, such as hiding
     * the progress bar.
     */
    private static MainActivity importEnded(MainActivity activity) {
        FutureTask<Void> queued = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(queued);
        try {
            queued.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstStartShowsSearchScreenAndImportsDataOnce() {
        MainActivity activity = start();
        assertEquals("Pencarian Kode Pos",
                ((TextView) activity.findViewById(R.id.text_home)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progresbar).getVisibility());
        assertEquals(3, new PropinsiHelper().count(activity));
        // An empty keyword lists every postal row, which is 13 after the import.
        assertEquals(13, new PropinsiStorage(activity).getCode("").getCount());

        start();
        assertEquals(3, new PropinsiHelper().count(activity));
        assertEquals(13, new PropinsiStorage(activity).getCode("").getCount());
    }

    @Test
    public void importRunsInTheBackgroundWhileTheProgressBarShows() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // Keeps the serial executor busy so the import queued by the next start cannot run yet.
        // The 3 second timeout frees it even if countDown is never reached.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                release.await(3, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progresbar).getVisibility());
        // A second start while the first import waits queues a second import, which must add nothing.
        Robolectric.buildActivity(MainActivity.class).setup();
        release.countDown();

        importEnded(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.progresbar).getVisibility());
        assertEquals(3, new PropinsiHelper().count(activity));
    }

    @Test
    public void aboutItemShowsAboutText() {
        MainActivity activity = start();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_about);
        // The fragment commit from navigation runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tentang Aplikasi",
                ((TextView) activity.findViewById(R.id.text_about)).getText().toString());
    }
}
