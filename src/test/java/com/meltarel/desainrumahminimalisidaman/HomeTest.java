/*
 * Runs Home_Activity under Robolectric. The tests check the grid's count and titles against
 * Model.Items, that a click opens List_Activity with the clicked category's folder, that the About
 * button works, and that GetbyId gives null for an unknown id.
 */
package com.meltarel.desainrumahminimalisidaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private Home_Activity home;
	private GridView grid;

	@Before
	public void openHome() {
		home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		grid = home.findViewById(R.id.home_gridview);
	}

	@Test
	public void showsEveryCategoryWithItsTitle() {
		ListAdapter adapter = grid.getAdapter();
		// The catalogue is expected to hold 29 categories.
		assertEquals(29, adapter.getCount());
		for (int i = 0; i < 29; i++) {
			TextView title = (TextView) adapter.getView(i, null, grid).findViewById(R.id.title);
			assertEquals(Model.Items.get(i).Title, title.getText().toString());
		}
	}

	@Test
	public void tapOpensThatCategorysFolder() {
		// The click passes the adapter's id for position 11, just as a real tap would, so the test
		// goes through the id-to-folder lookup.
		grid.performItemClick(null, 11, grid.getAdapter().getItemId(11));
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(List_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("CAT26", next.getStringExtra("Folder"));
	}

	@Test
	public void aboutButtonOpensAbout() {
		home.findViewById(R.id.about_button).performClick();
		assertEquals(About_Activity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void getbyIdAnswersNullForUnknownId() {
		assertEquals("Rumah Tipe 21", Model.GetbyId(14).Title);
		// The id 30 matches no category, so GetbyId gives null.
		assertNull(Model.GetbyId(30));
	}
}
