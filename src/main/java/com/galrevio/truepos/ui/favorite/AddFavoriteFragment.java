/*
 * Shows a confirmation dialog with a chosen favorite's region names and postal code, and lets the
 * user add a note before saving it. The favorite comes in as a Parcelable argument through
 * newInstance, is unpacked in onCreate, and is read when the dialog is built. The hosting activity
 * must implement Listener, which onAttach checks, because Save reports its outcome to it as a
 * message.
 */
package com.galrevio.truepos.ui.favorite;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galrevio.truepos.R;
import com.galrevio.truepos.db.FavoriteStorage;
import com.galrevio.truepos.model.Favorite;

import java.util.Date;

public class AddFavoriteFragment extends DialogFragment {
    private static final String FAVORITE = "favorite";
    private Favorite mFavorite;
    private Listener mListener;

    public AddFavoriteFragment() {
    }

    /**
     * Use this instead of the empty constructor, so the favorite lives in the arguments Bundle and
     * survives the fragment being recreated.
     */
    public static AddFavoriteFragment newInstance(Favorite favorite) {
        AddFavoriteFragment fragment = new AddFavoriteFragment();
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
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent because the AlertDialog builder attaches the view through
        // setView.
        View view = inflater.inflate(R.layout.fragment_add_favorite, null, false);
        TextView provinsi = view.findViewById(R.id.provinsi);
        TextView kotaKab = view.findViewById(R.id.kab_kota);
        TextView kecamatan = view.findViewById(R.id.kecamatan);
        TextView kelurahan = view.findViewById(R.id.kelurahan);
        TextView code = view.findViewById(R.id.kode_pos);
        final EditText note = view.findViewById(R.id.note);
        // Needs the favorite from newInstance; without arguments, mFavorite is null here.
        provinsi.setText(mFavorite.getProvinsi());
        kotaKab.setText(mFavorite.getKotaKab());
        kecamatan.setText(mFavorite.getKecamatan());
        kelurahan.setText(mFavorite.getKelurahan());
        code.setText(mFavorite.getCode());
        final FavoriteStorage storage = new FavoriteStorage(getContext());
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Simpan Sebagai Favorite");
        builder.setView(view);
        // The note and creation date are set on mFavorite only when Save is pressed, just before
        // it is stored.
        builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mFavorite.setNote(note.getText().toString());
                // The date is stored as Date.toString text in the create_date column, not as an
                // epoch number.
                mFavorite.setCreateDate(new Date().toString());
                long save = storage.save(mFavorite);
                // save's long result counts as success only when it is above zero, so a result of
                // 0 or -1 reports "Fail..".
                mListener.onResult(save > 0 ? "Success.." : "Fail..");
            }
        });
        // Cancel does nothing extra; the AlertDialog dismisses itself when the button is pressed.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        return builder.create();
    }

    /**
     * Sends a message built from the province name, and only when a listener is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onResult("success " + mFavorite.getProvinsi());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here makes a host without Listener show up as soon as the fragment attaches, not
        // later when Save is tapped.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement AddFavoriteFragment.Listener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity once it is detached.
        mListener = null;
    }

    public interface Listener {
        void onResult(String message);
    }

}
