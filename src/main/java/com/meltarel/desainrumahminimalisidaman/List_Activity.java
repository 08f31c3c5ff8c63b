/*
 * Lists the image files of one asset folder, named by the "Folder" intent extra, in a grid and
 * opens ViewPager_Activity on the tapped image. onCreate loads a banner ad and an interstitial,
 * reads the folder, turns each file name into a List_Item and hands them to ListView_Adapter
 * together with the folder name. A tap passes the position and folder on. If an interstitial is
 * loaded it is shown first and the pager starts when it closes; otherwise the pager starts at
 * once.
 */
package com.meltarel.desainrumahminimalisidaman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity extends Activity {

	/**
	 * Holds one List_Item per file name, in the order the asset listing returned, which
	 * ViewPager_Activity reproduces by listing the same folder the same way.
	 */
	ArrayList<List_Item> arritem;
	ListView_Adapter objAdapter; //Native ListView Adapter Class
	GridView gridView;
	private String[] arrImagesStrings;
	String Foldername;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Initialize the Interstitial Ad
        mInterstitialAd = new InterstitialAd(List_Activity.this);

        //Set the Ad Unit ID Interstitial Ad in strings.xml
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));

        AdRequest adRequest1 = new AdRequest.Builder().build();

        //Load ad with the updated AdRequest
        mInterstitialAd.loadAd(adRequest1);

        // Each time an interstitial finishes loading, another load request is sent.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

		//Assign GridView Resource
		gridView = findViewById(R.id.home_gridview);

		//Initialize the Array Lists
		arritem = new ArrayList<List_Item>();

		//Assign ListView Array List Values
		Foldername=getIntent().getStringExtra("Folder");
		arrImagesStrings=listAssetFiles(Foldername);
		// The folder must hold at least one file, since listAssetFiles returns null rather than an
		// empty array.
		for(int i=0;i<arrImagesStrings.length;i++){
			List_Item item = new List_Item();
			item.setimg(arrImagesStrings[i]);
			arritem.add(item);
		}


		//Set Data Adapter to Native ListView
		objAdapter = new ListView_Adapter(List_Activity.this, R.layout.list_item, arritem,Foldername);
		gridView.setAdapter(objAdapter); 

	
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			
			@Override
			public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                final Intent intentdraw = new Intent(getApplicationContext(),ViewPager_Activity.class);
				// The grid position equals the index into the file list the pager builds from the
				// same folder, so the pager opens on the tapped image.
				intentdraw.putExtra("position", position);
				intentdraw.putExtra("Folder",Foldername);
				Log.e("id",""+Foldername);

                //Show the Interstitial Ad
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else
                {
                    startActivity(intentdraw);
                }

                //Assign Action to Do on an Ad Close
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        //For Starting the Next Activity
                                startActivity(intentdraw);

                    }
                });


			}
		});//onClickListener Ends Here
}

    /**
     * Sends a fresh ad request to the single interstitial created in onCreate, so that object must
     * exist before this runs.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }
	/**
	 * Returns the names directly inside the asset folder, or null when the folder is empty or
	 * listing throws IOException; the count is printed to standard output.
	 */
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
	}//listAssetFiles
  
    
    
    
    
}
