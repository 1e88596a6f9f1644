/*
 * Shows one list row per entry of an int array, labelled "Ringtone N" by 1-based position, and
 * gives the row at the stored position a resume image in place of play. Clicks on resume or
 * settings are passed to the parent ListView as item clicks, with the clicked view, so the list's
 * own item click listener handles them. Rows are recycled through a ViewHolder stored as each
 * view's tag.
 */
package com.dorrovik.top_ringtones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class ListenAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    Context context;
    /**
     * Only its length is read here, and it sets the row count.
     */
    int[] file;
    /**
     * Index of the row that shows resume instead of play; a value outside 0..length-1 gives no
     * such row.
     */
    int myPosition;

    public ListenAdapter(Context context, int[] listen, int position) {
        this.context = context;
        this.file = listen;
        this.myPosition = position;
        // The static inflater is overwritten by every new adapter, so all instances use the
        // context of the one built last.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return this.file.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final ViewHolder holder;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.listen_single_row, null);
            holder = new ViewHolder();
            holder.textViewSurahName = (TextView) vi.findViewById(R.id.textViewSurahName);
            holder.tv_counter = (TextView) vi.findViewById(R.id.tv_counter);
            holder.play = (ImageView) vi.findViewById(R.id.play);
            holder.resume = (ImageView) vi.findViewById(R.id.resume);
            holder.settings = (ImageView) vi.findViewById(R.id.settings);
            holder.textViewSurahName_ar = (TextView) vi.findViewById(R.id.textViewSurahName_ar);
            // The tag lets a recycled convertView skip the findViewById lookups on later binds.
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        holder.tv_counter.setText("Ringtone " + (position + 1));
        // Listeners are set again on every bind because a recycled row may have served another
        // position, and each listener captures the current position.
        holder.resume.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((ListView) parent).performItemClick(view, position, 0);
                // The swap back to play is local to this row; myPosition is unchanged, so a later
                // rebind of this row shows resume again.
                holder.play.setVisibility(View.VISIBLE);
                holder.resume.setVisibility(View.GONE);
            }
        });
        holder.settings.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((ListView) parent).performItemClick(view, position, 0);
            }
        });
        // Both branches set visibility because recycled rows keep the previous row's state. For
        // example, with myPosition 2 the row labelled "Ringtone 3" shows resume and every other
        // row shows play.
        if (position == this.myPosition) {
            holder.play.setVisibility(View.GONE);
            holder.resume.setVisibility(View.VISIBLE);
        } else {
            holder.play.setVisibility(View.VISIBLE);
            holder.resume.setVisibility(View.GONE);
        }
        return vi;
    }

    class ViewHolder {
        public ImageView play;
        public ImageView resume;
        public ImageView settings;
        public TextView textViewSurahName;
        public TextView textViewSurahName_ar;
        public TextView tv_counter;

        ViewHolder() {
        }
    }
}
