/*
 * Binds Event posts to item_trending rows: the picture comes from the featured image's home_ft
 * entry, the title is stripped of HTML, the date is reformatted, and a tap hands the Event to
 * EventFragment.openFragment. updateList swaps in a new list reference and redraws every row.
 */
package com.jalvarel.android.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jalvarel.android.R;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.events.Event;
import com.jalvarel.android.screen.fragment.event.EventFragment;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.view.JalvarelTextView;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Events or articles, one row each with picture, title and date; a row opens its detail.
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventHolder> {

    private ImageLoader imageLoader;
    private List<Event> events;
    private EventFragment eventFragment;
    /**
     * Both formats use Locale.ENGLISH so parsing and month names don't follow the device language;
     * a server time such as T18:30:00 displays as 06:30PM through hh:mma.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    private SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd hh:mma", Locale.ENGLISH);

    public EventAdapter(ImageLoader imageLoader, List<Event> events, EventFragment eventFragment) {
        this.imageLoader = imageLoader;
        this.events = events;
        this.eventFragment = eventFragment;
    }

    @NonNull
    @Override
    public EventHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EventHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventHolder holder, int position) {
        Event event = events.get(position);
        // The featured image is false when the post has none.
        try {
            // featuredImage is an Object, so Gson left an object as a map; turning it back into
            // JSON text lets JSONObject read home_ft, and optString gives null when that key is
            // missing. A false arrives as a Boolean and serializes to "false".
            String image = new Gson().toJson(event.featuredImage);
            imageLoader.loadImage(holder.image, event.featuredImage == null || image.equalsIgnoreCase("false")
                    ? null : new JSONObject(image).optString("home_ft", null));
        } catch (Exception e) {
            // Any failure, such as text that isn't a JSON object, is printed and loadImage is
            // skipped for this bind.
            e.printStackTrace();
        }
        holder.title.setText(JalvarelUtil.stripHtml(event.title.rendered));
        try {
            holder.date.setText(displayFormat.format(serverFormat.parse(event.date)));
        } catch (Exception e) {
            // On a parse failure the date view keeps whatever text the recycled row had.
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(v -> eventFragment.openFragment(event));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return events == null ? 0 : events.size();
    }

    public void updateList(List<Event> events) {
        this.events = events;
        notifyDataSetChanged();
    }

    class EventHolder extends RecyclerView.ViewHolder {
        AppCompatImageView image;
        JalvarelTextView title;
        JalvarelTextView date;

        EventHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.artistName);
            date = itemView.findViewById(R.id.date);
        }
    }
}
