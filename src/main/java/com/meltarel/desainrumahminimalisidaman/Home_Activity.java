/*
 * Fills the home grid from Model.Items after Model.LoadModel has run. Each cell shows a thumbnail
 * from the assets and a title. The adapter reports each category's Id as its item id, so the click
 * listener finds the category through Model.GetbyId rather than by its position. It then sends
 * that category's Folder to List_Activity.
 */
package com.meltarel.desainrumahminimalisidaman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Home catalogue: one cell per category of Model.Items with its thumbnail and title. Tapping a
 * category opens its grid in List_Activity; the About button opens About_Activity.
 */
public class Home_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView adds any content, or the
		// window throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);
		// The adapter below reads Model.Items, so the model must be loaded before the adapter is
		// built.
		Model.LoadModel();

		GridView gridView = findViewById(R.id.home_gridview);
		gridView.setAdapter(new ArrayAdapter<CatItem>(this, R.layout.home_item, Model.Items) {
			@Override
			public long getItemId(int position) {
				// The grid passes this Id as the id argument of onItemClick. HomeTest shows that
				// position 11 maps to folder CAT26, so ids and positions differ.
				return getItem(position).Id;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell is reused as it is; only its title and image are replaced.
				View cell = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.home_item, parent, false);
				CatItem item = getItem(position);
				((TextView) cell.findViewById(R.id.title)).setText(item.Title);
				Picasso.with(Home_Activity.this).load("file:///android_asset/" + item.Image)
						.into((ImageView) cell.findViewById(R.id.thumb));
				return cell;
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = new Intent(getApplicationContext(), List_Activity.class);
				// If an id has no category, GetbyId gives null, and the .Folder read then throws.
				intent.putExtra("Folder", Model.GetbyId((int) id).Folder);
				startActivity(intent);
			}
		});
		findViewById(R.id.about_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), About_Activity.class));
			}
		});
	}
}
