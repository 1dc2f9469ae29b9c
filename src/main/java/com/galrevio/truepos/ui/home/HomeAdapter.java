/*
 * Shows the rows of a database cursor as postal code entries in a RecyclerView and turns a tapped
 * row into a Favorite handed to the listener. setData swaps the cursor, getItemCount reads its row
 * count, and onBindViewHolder moves the cursor to the bound position and copies five named columns
 * into the Holder's text views. The adapter owns the cursor it is given, so replacing it closes
 * the previous one.
 */
package com.galrevio.truepos.ui.home;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.truepos.R;
import com.galrevio.truepos.model.Favorite;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Holder> {

    /**
     * Current result rows; stays null until setData gets a non-null cursor, and the list is empty
     * until then.
     */
    private Cursor mCursor;

    private LayoutInflater mInflater;

    /**
     * Receives the Favorite built from a tapped row.
     */
    private Listener mListener;


    public HomeAdapter(Context context, Listener listener) {

        mInflater = LayoutInflater.from(context);

        this.mListener = listener;
    }

    /**
     * Removal is reported while mCursor still holds the old cursor, so the count matches the rows
     * being removed. A null argument keeps the current cursor in place; a new one closes it.
     */
    public void setData(Cursor cursor) {

        if (this.mCursor != null){
            notifyItemRangeRemoved(0, getItemCount());
        }

        if (cursor != null){
            if (this.mCursor != null){
                this.mCursor.close();
            }
            this.mCursor = cursor;
            notifyItemRangeInserted(0, getItemCount());
        }

        // Runs whenever a cursor is held, even after a null argument, so rows already on screen
        // are redrawn.
        if (this.mCursor != null){
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public HomeAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_items, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (mCursor != null){

            // One cursor serves every position, so this move must come before the reads below or
            // they would take another row's values.
            mCursor.moveToPosition(position);

            // The names must match the query's result columns; getColumnIndex returns -1 for a
            // name that is missing.
            final String propinsi = mCursor.getString(mCursor.getColumnIndex("propinsi"));
            final String kecamatan = mCursor.getString(mCursor.getColumnIndex("kecamatan"));
            final String kelurahan = mCursor.getString(mCursor.getColumnIndex("kelurahan"));
            final String kabKota = mCursor.getString(mCursor.getColumnIndex("kab_kota"));
            final String code = mCursor.getString(mCursor.getColumnIndex("code"));

            holder.propinsi.setText(propinsi);
            holder.kabKota.setText(kabKota);
            holder.kecamatan.setText(kecamatan);
            holder.kelurahan.setText(kelurahan);
            holder.kodePos.setText(code);

            // The values were copied into finals at bind time, so a click reports this row even
            // after the cursor has moved on. A recycled holder gets a new listener on each rebind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Favorite favorite = new Favorite();

                    favorite.setProvinsi(propinsi);
                    favorite.setKotaKab(kabKota);
                    favorite.setKecamatan(kecamatan);
                    favorite.setKelurahan(kelurahan);
                    favorite.setCode(code);

                    mListener.onClick(favorite);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Zero before any cursor is set, so the list starts out empty.
        return mCursor == null ? 0 : mCursor.getCount();
    }

    /**
     * Implemented by the fragment that opens the add-favorite dialog for the tapped entry.
     */
    interface Listener{
        void onClick(Favorite favorite);
    }


    /**
     * Holds the five text views of one home_items row, looked up once when the row is inflated.
     */
    public class Holder extends RecyclerView.ViewHolder{

        TextView propinsi, kabKota, kecamatan, kelurahan, kodePos;

        public Holder(@NonNull View itemView) {
            super(itemView);

            propinsi = itemView.findViewById(R.id.provinsi);
            kabKota = itemView.findViewById(R.id.kab_kota);
            kecamatan = itemView.findViewById(R.id.kecamatan);
            kelurahan = itemView.findViewById(R.id.kelurahan);
            kodePos = itemView.findViewById(R.id.kode_pos);
        }
    }
}
