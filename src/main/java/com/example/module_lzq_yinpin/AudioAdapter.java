/*
 * Shows a list of Song items in a RecyclerView, one row per song with its title, modification date
 * and duration. setLists replaces the whole list and redraws every row. A listener set through
 * setOnItemClickListener receives the row's song when either of the row's two image views is
 * tapped, through a different callback for each.
 */
package com.example.module_lzq_yinpin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yinpin.other.Song;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Song> lists;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;

    /**
     * notifyDataSetChanged carries no positions, so every visible row is rebound, not only the
     * changed ones.
     */
    public void setLists(List<Song> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public AudioAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses item_my_file, so viewType is ignored.
        View view = inflater.inflate(R.layout.item_my_file, viewGroup, false);
        return new StudyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates StudyViewHolder.
        StudyViewHolder studyViewHolder = (StudyViewHolder) viewHolder;
        studyViewHolder.textView6.setText(lists.get(position).getTitle());
        studyViewHolder.textView7.setText(lists.get(position).getDateModified());
        studyViewHolder.textView8.setText(lists.get(position).getDuration());
        // Listeners are set again on every bind, replacing those left from the row's previous
        // position when the holder is recycled.
        studyViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // imageView reports through itemClicks and imageView5 through itemClick; with
                    // no listener set, both taps do nothing.
                    onItemClickListener.itemClicks(view, lists.get(position));
                }
            }
        });
        studyViewHolder.imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(view, lists.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // lists starts null, so setLists must be called before the adapter is asked for its count.
        return lists.size();
    }

    class StudyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView imageView5;
        private TextView textView6;
        private TextView textView7;
        private TextView textView8;

        public StudyViewHolder(View view) {
            super(view);
            textView6 = view.findViewById(R.id.textView6);
            imageView = view.findViewById(R.id.imageView);
            textView7 = view.findViewById(R.id.textView7);
            textView8 = view.findViewById(R.id.textView8);
            imageView5 = view.findViewById(R.id.imageView5);
        }
    }

    /**
     * The two callbacks differ only in which image view of the row was tapped.
     */
    public interface OnItemClickListener {
        void itemClick(View view, Song song);

        void itemClicks(View view, Song song);
    }
}
