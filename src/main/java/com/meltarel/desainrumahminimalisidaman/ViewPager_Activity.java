/*
 * Shows the images of one asset folder full-screen in a swipeable pager, starting at the position
 * passed from the grid, with previous and next buttons that wrap around at either end. The same
 * folder listing feeds the static arrImagesStrings, which TouchImageAdapter reads to build each
 * page from an asset stream. The share and save buttons both call SaveBackground, which snapshots
 * the pager to a PNG under a folder named after the app on external storage. Share then sends that
 * file; save only shows a toast.
 */
package com.meltarel.desainrumahminimalisidaman;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {
	ExtendedViewPager mViewPager;
	int pos;
	TouchImage_Activity img;
	/**
	 * Index of the last file, set after the listing so that both wrap checks know where the end
	 * is.
	 */
	private static int LAST_IMAGE_INDEX;
	private static String[] arrImagesStrings;
	ImageView imagprev,imageshare,imagenext,imgdown;
	String Foldername; 
	/**
	 * Base folder path made of the external storage root plus the app name; SaveBackground builds
	 * both the directory and the returned path from it.
	 */
	StringBuilder sb ;
	static Dialog d;
	TextView tv;
    /**
     * Page the pager showed when a previous or next button was last pressed.
     */
    private int currentPosition = 0;
    private AdView mAdView;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString()).append(File.separator).append(getString(R.string.app_name));


		// Import ads from Google AdMob
		// Look up the AdView as a resource and load a request.
        mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
        mViewPager = findViewById(R.id.view_pager);
		imagprev=findViewById(R.id.prev_image);
		imageshare=findViewById(R.id.share_image);
		imagenext=findViewById(R.id.next_image);
		imgdown=findViewById(R.id.setwall_down);
		Intent i = getIntent();
		// Falls back to the first page when no position extra is sent.
		pos = i.getIntExtra("position", 0);  
		Foldername=i.getStringExtra("Folder");
		arrImagesStrings = listAssetFiles(Foldername);
		// The adapter reads arrImagesStrings, so the listing must be assigned before this line.
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		LAST_IMAGE_INDEX = arrImagesStrings.length - 1;
		 Picasso.with(getApplicationContext())
		    .load(Uri.parse("file:///android_asset/"+Foldername+"/"+mViewPager));
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			public void onPageSelected(int position) {
				
			}
			
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		imagprev.setOnClickListener(new View.OnClickListener() {   
			
		 @Override
		 public void onClick(View v){
			 currentPosition = mViewPager.getCurrentItem();
			    int positionToMoveTo = currentPosition;
			       positionToMoveTo--;
			       // Previous from page 0 gives -1, which wraps to the last page, for example 9
			       // when there are 10 images.
			       if( positionToMoveTo<0 )
			       {
			          positionToMoveTo = LAST_IMAGE_INDEX;
			       }
			       mViewPager.setCurrentItem( positionToMoveTo );
		 }
				
		});
		imagenext.setOnClickListener(new View.OnClickListener() {   
			
		 @Override
		 public void onClick(View v){
			 currentPosition = mViewPager.getCurrentItem();
			    int positionToMoveTo = currentPosition;
			       positionToMoveTo++;
			       // Next from the last page wraps to 0. For example, with LAST_IMAGE_INDEX at 9,
			       // page 9 goes to page 0.
			       if( currentPosition == LAST_IMAGE_INDEX )
			       {
			          positionToMoveTo = 0;
			       }
			       mViewPager.setCurrentItem( positionToMoveTo );
		 }
				
		});
	    	imageshare.setOnClickListener(new View.OnClickListener() {   		
				 @Override
				 public void onClick(View v) {
					 String path=SaveBackground();
					 // SaveBackground returns null when the file cannot be opened, and nothing is
					 // shared then.
					 if (path == null) return;
					   File imageFileToShare = new File(path);
					   Intent share = new Intent(Intent.ACTION_SEND);
					     share.setType("image/png");
					     // The shared stream is a file URI to the PNG just written.
					     share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFileToShare));
					     startActivity(Intent.createChooser(share, "Share Image"));
				 }
				});	
	    	imgdown.setOnClickListener(new View.OnClickListener() {   		
				 @Override
				 public void onClick(View v) {
					 // The toast appears only when a file path came back.
					 if (SaveBackground() != null)
					Toast.makeText(ViewPager_Activity.this, "Image Save Sucessfull", Toast.LENGTH_SHORT).show();
				 }
				});	
	}


	private String[] listAssetFiles(String Myfolder) {

		try {
			String[] list =  getAssets().list(Myfolder);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {

		}
		return null;
	}


	/**
	 * Pages are the views themselves: instantiateItem returns the view it adds, isViewFromObject
	 * compares by identity, and destroyItem removes that same view.
	 */
	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {

		
			// The img field is overwritten by every page built, including neighbours the pager
			// prepares ahead, so it holds the last page created rather than the one shown.
			img = new TouchImage_Activity(container.getContext());
			InputStream ims = null;
				// Opens folder/name from assets, matching the listing made in onCreate; on
				// IOException the stream stays null.
				try {
					// load image as a input stream
					ims = getAssets().open(Foldername+"/"+arrImagesStrings[position]);
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				Drawable d= Drawable.createFromStream(ims, null);
				try {
					// The stream is closed once decoded, since the Drawable no longer reads from
					// it.
					if (ims != null) ims.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				img.setImageDrawable(d);
			// Added at full size in both directions so the image fills the page.
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return img;
		}


		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}
	/**
	 * Captures the pager as shown, scales it to the display size, writes it as a PNG and asks the
	 * media scanner to index it. Returns the full file path, or null when the file cannot be created.
	 */
	public String SaveBackground(){
		// The drawing cache gives a bitmap of the pager as currently drawn, which is the visible
		// page.
		mViewPager.invalidate();
		mViewPager.setDrawingCacheEnabled(true);
		mViewPager.buildDrawingCache();

		DisplayMetrics displaymetrics = new DisplayMetrics();
		ViewPager_Activity.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;

		// The cache bitmap is copied before the cache is turned off, which would discard it. The
		// copy is then stretched to the full display size, for example 1080 by 1920, whatever the
		// pager's own size.
		Bitmap bmp = Bitmap.createBitmap(mViewPager.getDrawingCache());
		Bitmap b = Bitmap.createScaledBitmap(bmp, width, height, true);
		mViewPager.setDrawingCacheEnabled(false);

		File file = new File(sb.toString());
		if (file.isDirectory());
		// mkdir runs every time; when the folder already exists it returns false and the existing
		// folder is used.
		file.mkdir();
		// The current time in milliseconds, as in Story_Images_<millis>.png, gives saves made at
		// different milliseconds different names.
		String filename = "Story" + "_Images_" + System.currentTimeMillis()
				+ ".png";
		FileOutputStream ostream = null;

		try {
			ostream = new FileOutputStream(new File(file, filename));
		} catch (FileNotFoundException e) {
      
			e.printStackTrace();
			return null;
		}
		// PNG is lossless, so the quality value 100 has no effect.
		b.compress(Bitmap.CompressFormat.PNG, 100, ostream);

		StringBuilder sb2 = new StringBuilder();
		// Uses the same directory and name as the file opened above, and this string is what gets
		// returned.
		sb2.append(sb.toString()).append(File.separator).append(filename);
		try {
			ostream.flush();
			ostream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String[] addToGallery = { ""+sb2 };
		// Asks the media scanner to index the new file so gallery apps can list it; the completion
		// callback does nothing.
		MediaScannerConnection.scanFile(this, addToGallery
				, null, new MediaScannerConnection.OnScanCompletedListener() {

					public void onScanCompleted(String path, Uri uri) {                     
					}

				});
		return ""+sb2;
	}


}
