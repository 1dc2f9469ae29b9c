/*
 * Binds the rows of a favorites Cursor to list items, one item per cursor row, reading each column
 * by name through the Favorite constants. The cursor is swapped in through setData and
 * repositioned on every bind. Each item's delete icon passes that row's id and postal code to the
 * Listener supplied by the owner.
 */
package com.galrevio.truepos.ui.favorite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.truepos.R;
import com.galrevio.truepos.model.Favorite;

class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.Holder> {

    private Cursor mCursor;
    private LayoutInflater mInflater;
    private Listener mListener;

    public FavoriteAdapter(Context context,Listener listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    /**
     * Notifies removal of the old rows, then insertion of the new ones, then a full change. For
     * example, going from 3 rows to 5 sends removed(0,3), then inserted(0,5), then
     * notifyDataSetChanged. A null argument leaves the current cursor in place.
     */
    public void setData(Cursor data){
        if(mCursor != null){
            notifyItemRangeRemoved(0,getItemCount());
        }

        if(data != null){
            mCursor = data;
            notifyItemRangeInserted(0,getItemCount());
        }

        if(mCursor != null){
            notifyDataSetChanged();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.favorite_items,parent,false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if(mCursor != null){
            // All binds share one cursor, so it is moved to the requested position before any
            // column is read.
            mCursor.moveToPosition(position);
            // Columns are found by name, so the query behind the cursor must select every column
            // read here.
            final int rowId = mCursor.getInt(mCursor.getColumnIndex(Favorite.ID));
            String provinsi = mCursor.getString(mCursor.getColumnIndex(Favorite.PROVINSI));
            String kotaKab = mCursor.getString(mCursor.getColumnIndex(Favorite.KOTA_KAB));
            String kecamatan = mCursor.getString(mCursor.getColumnIndex(Favorite.KECAMATAN));
            String kelurahan = mCursor.getString(mCursor.getColumnIndex(Favorite.KELURAHAN));
            final String code = mCursor.getString(mCursor.getColumnIndex(Favorite.CODE));
            String note = mCursor.getString(mCursor.getColumnIndex(Favorite.NOTE));

            holder.provinsi.setText(provinsi);
            holder.kotaKab.setText(kotaKab);
            holder.kecamatan.setText(kecamatan);
            holder.kelurahan.setText(kelurahan);
            holder.kodePos.setText(code);
            holder.note.setText(note);
            // rowId and code are final copies taken at bind time, so the click reports this row
            // even after the cursor moves for other binds.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onDelete(rowId,code);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero until a cursor is set, so the list stays empty until setData is called.
        return mCursor == null ? 0 : mCursor.getCount();
    }

    /**
     * Looks up the item views once per inflated layout, so binding does not repeat findViewById.
     */
    public class Holder extends  RecyclerView.ViewHolder {
        private TextView provinsi;
        private TextView kotaKab;
        private TextView kecamatan;
        private TextView kelurahan;
        private TextView kodePos;
        private TextView note;
        private ImageView delete;

        public Holder(View itemView) {
            super(itemView);
            provinsi = itemView.findViewById(R.id.provinsi);
            kotaKab = itemView.findViewById(R.id.kab_kota);
            kecamatan = itemView.findViewById(R.id.kecamatan);
            kelurahan = itemView.findViewById(R.id.kelurahan);
            kodePos = itemView.findViewById(R.id.kode_pos);
            note = itemView.findViewById(R.id.note);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    interface Listener{
        void onDelete(int rowId, String code);
    }
}
