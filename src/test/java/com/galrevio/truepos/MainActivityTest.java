package com.galrevio.truepos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galrevio.truepos.db.PropinsiHelper;
import com.galrevio.truepos.db.PropinsiStorage;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        assertEquals(13, new PropinsiStorage(activity).getCode("").getCount());

        start();
        assertEquals(3, new PropinsiHelper().count(activity));
        assertEquals(13, new PropinsiStorage(activity).getCode("").getCount());
    }

    @Test
    public void aboutItemShowsAboutText() {
        MainActivity activity = start();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_about);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tentang Aplikasi",
                ((TextView) activity.findViewById(R.id.text_about)).getText().toString());
    }
}
