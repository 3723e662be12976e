/*
 * Binds a list of Custom_Items to a RecyclerView: each cell is inflated from custom_items and,
 * when bound, hands its ImageView and the item's URL to Picasso. The list is kept by reference,
 * not copied.
 */
package com.calbevel.R15_Bike_Wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The wallpaper grid: one cell per item, in list order, each showing the image loaded from the
 * item's URL.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
	private List<Custom_Items> list;
	private Context context;

	public CustomAdapter(List<Custom_Items> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the cell itself; the parent still
		// supplies its layout params.
		View view = LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// Picasso loads in the background; rebinding a recycled cell gives its ImageView a new
		// request in place of the pending one.
		Picasso.with(context).load(list.get(position).getImage()).into(holder.imageView);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView imageView;

		public ViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.image);
		}
	}
}
