/*
 * Draws each VideoDetails as a grid cell showing its title and a thumbnail that Picasso loads from
 * the stored address. The adapter holds the list passed to it rather than a copy, so it reads
 * whatever the caller puts in that list. Cells are recycled, and a ViewHolder kept in each view's
 * tag saves repeated lookups.
 */
package com.belrilor.punjabihdvideosongs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideoCustomAdapter extends BaseAdapter {
    Activity activity;
    private List<VideoDetails> videoList;

    public VideoCustomAdapter(Context context, ArrayList<VideoDetails> arrayList) {
        // The context must be an Activity, or this cast throws; its inflater creates the cells.
        this.activity = (Activity) context;
        this.videoList = arrayList;
    }

    public int getCount() {
        // A null list shows an empty grid rather than failing.
        if (this.videoList != null) {
            return this.videoList.size();
        }
        return 0;
    }

    public Object getItem(int position) {
        // No item or id is exposed; callers such as Tab3 read their own list by position instead.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder {
        TextView titleView;
        ImageView thumbnailView;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // A new cell is inflated only when there is no recycled view to reuse.
            view = this.activity.getLayoutInflater().inflate(R.layout.youtube_video_custom, null);
            viewHolder = new ViewHolder();
            viewHolder.titleView = view.findViewById(R.id.video_title_label);
            viewHolder.thumbnailView = view.findViewById(R.id.video_thumbnail_image_view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        VideoDetails videoDetails = this.videoList.get(position);
        viewHolder.titleView.setText(videoDetails.getTitle());
        // Picasso loads the image asynchronously and cancels any earlier request for the same
        // ImageView, so a recycled cell shows the current thumbnail.
        Picasso.get().load(videoDetails.getThumbnail()).into(viewHolder.thumbnailView);
        return view;
    }
}
