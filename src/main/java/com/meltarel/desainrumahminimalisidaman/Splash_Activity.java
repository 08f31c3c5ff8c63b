/*
 * Shows the splash layout for about two seconds, then closes itself and opens Home_Activity from a
 * background thread.
 */
package com.meltarel.desainrumahminimalisidaman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splash_Activity extends Activity

{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Sleeps in 100 ms steps, 20 in all, to reach 2000 ms.
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {

				} finally {
					// Runs in finally, so an interrupt still leads on to the home screen.
					Splash_Activity.this.finish();
					Intent i = new Intent(getApplicationContext(),Home_Activity.class);
					startActivity(i);
					
					
				}
			}

		};
		splashThread.start();
	};

}
