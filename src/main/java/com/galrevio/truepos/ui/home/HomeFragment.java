/*
 * Runs the postal code search screen: it wires a SearchView to HomeViewModel, shows results
 * through HomeAdapter, and opens an AddFavoriteFragment dialog for a tapped row. On creation it
 * asks the view model to seed the database and hides the progress bar once the import reports.
 * Each submitted query runs the search and then observes the view model's cursor LiveData. That
 * observer feeds the adapter, hides the bar and shows the empty label when nothing matches.
 * onResult, from AddFavoriteFragment.Listener, shows a message as a long toast.
 */
package com.galrevio.truepos.ui.home;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.truepos.R;
import com.galrevio.truepos.model.Favorite;
import com.galrevio.truepos.ui.favorite.AddFavoriteFragment;

public class HomeFragment extends Fragment implements AddFavoriteFragment.Listener {

    private HomeViewModel homeViewModel;
    private HomeAdapter mAdapter;
    private ProgressBar mProgressBar;
    private TextView empty;
    private SearchView mSearch;
    private RecyclerView mRecycleView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        View root = inflater.inflate(R.layout.fragment_home, container, false);
        final TextView textView = root.findViewById(R.id.text_home);

        // Shows the heading text held by the view model.
        homeViewModel.getText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });

        empty = root.findViewById(R.id.empty);
        mProgressBar = root.findViewById(R.id.progresbar);

        // The first start imports the bundled data; the bar is hidden once the import reports.
        homeViewModel.setInitData(getContext(), mProgressBar);
        // This must follow setInitData, which creates the LiveData returned here. If the table
        // already has rows, no value is ever posted and this observer never runs.
        homeViewModel.getInitData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
                mProgressBar.setVisibility(View.GONE);
            }
        });

        mSearch = root.findViewById(R.id.search);

        mSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // searchCode replaces the LiveData behind getCodePos with one that already holds
                // the result. Observing after this call therefore delivers that cursor at once.
                homeViewModel.searchCode(getActivity(), s);
                mProgressBar.setVisibility(View.VISIBLE);

                homeViewModel.getCodePos().observe(getViewLifecycleOwner(), new Observer<Cursor>() {
                    @Override
                    public void onChanged(Cursor cursor) {

                        mAdapter.setData(cursor);
                        mProgressBar.setVisibility(View.GONE);
                        // A cursor with no rows shows the empty label; any match hides it.
                        empty.setVisibility(cursor.getCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });

                mSearch.clearFocus();

                // True tells SearchView the submit was handled here.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone does not search; only a submit does.
                return false;
            }
        });

        mAdapter = new HomeAdapter(getContext(), new HomeAdapter.Listener() {
            @Override
            public void onClick(Favorite favorite) {

                // Shows the dialog for the tapped entry under the tag "add".
                AddFavoriteFragment.newInstance(favorite).show(getFragmentManager(), "add");
            }
        });

        mRecycleView = root.findViewById(R.id.recycleview);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(mAdapter);

        return root;
    }

    @Override
    public void onResult(String message) {

        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
