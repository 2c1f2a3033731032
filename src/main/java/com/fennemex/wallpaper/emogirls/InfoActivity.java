/*
 * Shows the info screen with a banner ad, a rating bar and a one-item menu that closes the screen.
 * The banner controller is built in a runnable posted to the layout. A rating change either opens
 * the store page or swaps the banner for one from a second section. onDestroy tears down whichever
 * controller is current.
 */
package com.fennemex.wallpaper.emogirls;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.Leadbolt.AdController;

public class InfoActivity extends Activity  implements RatingBar.OnRatingBarChangeListener
{
	private RatingBar rating;
	/**
	 * Replaced when a low rating swaps the banner, so onDestroy destroys the latest one.
	 */
	private AdController myController;
	RelativeLayout layout;
		
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.info);
		
		layout = (RelativeLayout) findViewById(R.id.layout_info);
		final Activity activity = this;
		// The runnable runs later on the UI thread, so myController stays null until it has run.
		layout.post(new Runnable(){
			
        public void run() {
                myController = new AdController(activity, "LEADBOLT_BANNER_SECTION_ID");
                myController.loadAd();
        }});
		rating = (RatingBar) findViewById(R.id.ratingBar1);
		rating.setOnRatingBarChangeListener(this); 		
	}
	public void onDestroy()
    {
		// If the screen is destroyed before the posted runnable runs, myController is null; the
		// catch keeps that from skipping super.onDestroy.
		try
		{
			myController.destroyAd();
			
		}
		catch(Exception err)
		{
			err.printStackTrace();
		}
		
		super.onDestroy();
    }
	
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		menu.add(0, 1, 0, R.string.menuBack).setIcon(R.drawable.back_ico);
	    return true;
	}
		    
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId()) 
		{    
			// Id 1 is the back item added in onCreateOptionsMenu.
			case 1:
			finish();
			break;
		}
		return true;
	}
	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		// The bar is read directly because the rating parameter is shadowed by the field. Above 2
		// opens the store page. Otherwise the current banner is destroyed and a second one
		// replaces myController.
		if(ratingBar.getRating() > 2.0f)
		{
			Intent intent= new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.fennemex.wallpaper.emogirls"));
			startActivity(intent); 
		}
		else
		{
			final Activity activity = this;
			layout.post(new Runnable(){				
        public void run() {
                myController.destroyAd();
                myController = new AdController(activity, "LEADBOLT_BANNER_SECTION_ID_2");
                myController.loadAd();
        }});
		}
	}
}
