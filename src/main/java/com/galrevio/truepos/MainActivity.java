/*
 * Hosts one screen at a time in R.id.container, swapping it whenever a bottom navigation item is
 * picked, and turns the results of the favorite dialogs into long toasts. Both the navigation
 * listener and the first start go through show, which builds a new fragment on every call. After a
 * delete, the favorites screen is told to reload, but only if it is the one shown.
 */
package com.galrevio.truepos;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galrevio.truepos.ui.favorite.AddFavoriteFragment;
import com.galrevio.truepos.ui.favorite.DeleteFavoriteFragment;
import com.galrevio.truepos.ui.favorite.FavoriteFragment;
import com.galrevio.truepos.ui.home.HomeFragment;
import com.galrevio.truepos.ui.notifications.AboutFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The launcher activity: shows the search screen first and switches between the three screens
 * with the bottom navigation. It hosts the add and delete favorite dialogs, which report to it.
 */
public class MainActivity extends AppCompatActivity
        implements AddFavoriteFragment.Listener, DeleteFavoriteFragment.Listener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        show(item.getItemId());
                        // Returning true lets the bottom navigation mark the tapped item as
                        // selected.
                        return true;
                    }
                });

        // On a recreate the fragment manager restores the last screen itself, so replacing it here
        // would throw that screen away and jump back to search.
        if (savedInstanceState == null) {
            show(R.id.navigation_home);
        }
    }

    private void show(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_favorite) {
            fragment = new FavoriteFragment();
        } else if (itemId == R.id.navigation_about) {
            fragment = new AboutFragment();
        } else {
            // Every id that is neither favorites nor about, navigation_home included, falls
            // through to the search screen.
            fragment = new HomeFragment();
        }
        // replace drops whatever fragment was in the container, and commit runs later on the main
        // thread, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onResult(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the message, then reloads the favorites list when it is the shown screen.
     */
    @Override
    public void onResultDelete(String message) {
        onResult(message);
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        // When another screen is shown, nothing is reloaded; show builds a new FavoriteFragment
        // the next time favorites is picked.
        if (shown instanceof FavoriteFragment) {
            ((FavoriteFragment) shown).loadData();
        }
    }
}
