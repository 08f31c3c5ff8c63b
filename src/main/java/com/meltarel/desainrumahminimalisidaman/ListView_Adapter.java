package com.meltarel.desainrumahminimalisidaman;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid cells of List_Activity: each cell is the layout's ImageView showing one List_Item's image
 * from the asset folder.
 */
public class ListView_Adapter extends ArrayAdapter<List_Item> {
	private final int resource;
	private final String folder;

	public ListView_Adapter(Activity activity, int resource, ArrayList<List_Item> items, String folder) {
		super(activity, resource, items);
		this.resource = resource;
		this.folder = folder;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast needs the root of the given layout to be an ImageView; a recycled cell is one
		// such view.
		ImageView image = (ImageView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(resource, parent, false));
		Picasso.with(getContext()).load("file:///android_asset/" + folder + "/" + getItem(position).getimg()).into(image);
		return image;
	}
}
