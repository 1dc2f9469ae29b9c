/*
 * Asks the user to confirm deleting a saved postal code. On "Ya" it deletes the favorite row by
 * its id and reports a message to the hosting activity. Like AddFavoriteFragment, it receives the
 * favorite through newInstance arguments, needs only the favorite's id and code, and requires the
 * activity to implement its Listener.
 */
package com.galrevio.truepos.ui.favorite;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galrevio.truepos.db.FavoriteStorage;
import com.galrevio.truepos.model.Favorite;

public class DeleteFavoriteFragment extends DialogFragment {

    private static final String FAVORITE = "favorite";
    private Favorite mFavorite;
    private Listener mListener;

    public DeleteFavoriteFragment() {
        // Required empty public constructor
    }

    public static DeleteFavoriteFragment newInstance(Favorite favorite) {
        DeleteFavoriteFragment fragment = new DeleteFavoriteFragment();
        Bundle args = new Bundle();
        args.putParcelable(FAVORITE, favorite);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFavorite = getArguments().getParcelable(FAVORITE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FavoriteStorage storage = new FavoriteStorage(getContext());
        // Captured once as a final local, so the prompt and the success message show the same
        // code.
        final String code = mFavorite.getCode();
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Peringatan");
        builder.setMessage(String.format("Apakah anda yakin akan menghapus kode pos %s",code));
        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletes by id only; the code is used only to build the messages.
                storage.deleteById(mFavorite.getId());
                mListener.onResultDelete(String.format("%s Success di hapus",code));
            }
        });
        builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        return builder.create();
    }

    /**
     * Sends a message only when a listener is attached. FavoriteFragment builds the favorite with
     * just id and code, so the province used here can be null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onResultDelete("success " + mFavorite.getProvinsi());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity, not a parent fragment, must implement Listener; otherwise
        // attaching throws.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DeleteFavoriteFragment.Listener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface Listener {
        void onResultDelete(String message);
    }


}
