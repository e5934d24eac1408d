/*
 * Feeds a RecyclerView one cell per string in link, and Picasso loads the image each string
 * locates into that cell's root view.
 */
package com.projeto.wallpapersproject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

public class Adaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final String[] link;

    public Adaptador(Context context, String[] link) {
        this.context = context;
        this.link = link;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; binding uses itemView alone.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires the item layout's root to be an ImageView, else ClassCastException.
        Picasso.with(context).load(link[position]).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return link.length;
    }
}
