/*
 * Shows the saved favorites in a RecyclerView fed by FavoriteViewModel, along with a title text
 * from the same ViewModel. The cursor arrives through LiveData and is handed to FavoriteAdapter.
 * Tapping an item's delete icon opens DeleteFavoriteFragment with a Favorite that carries only
 * that row's id and code.
 */
package com.galrevio.truepos.ui.favorite;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.truepos.R;
import com.galrevio.truepos.model.Favorite;

public class FavoriteFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private FavoriteViewModel favoriteViewModel;
    private FavoriteAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration changes
        // that recreate the view.
        favoriteViewModel =
                ViewModelProviders.of(this).get(FavoriteViewModel.class);
        final View root = inflater.inflate(R.layout.fragment_favorite, container, false);
        final TextView textView = root.findViewById(R.id.text_dashboard);
        favoriteViewModel.getText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });

        mAdapter = new FavoriteAdapter(getContext(), new FavoriteAdapter.Listener() {
            @Override
            public void onDelete(int id, String code) {
                // Only id and code are set, because those are all the delete dialog reads.
                Favorite favorite = new Favorite();
                favorite.setId(id);
                favorite.setCode(code);
                DeleteFavoriteFragment dialog = DeleteFavoriteFragment.newInstance(favorite);
                dialog.show(getFragmentManager(),"show");
            }
        });
        mRecyclerView = root.findViewById(R.id.recycleview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // Runs after the adapter is attached, so the first cursor emitted lands in it.
        loadData();

        return root;
    }

    /**
     * getFavorites returns null unless initFavorite got a cursor, so it must be called first.
     */
    public void loadData(){
        favoriteViewModel.initFavorite(getContext());
        // Observing with the view's lifecycle owner stops updates once this view is destroyed.
        favoriteViewModel.getFavorites().observe(getViewLifecycleOwner(), new Observer<Cursor>() {
            @Override
            public void onChanged(Cursor cursor) {
                mAdapter.setData(cursor);
            }
        });
    }
}
