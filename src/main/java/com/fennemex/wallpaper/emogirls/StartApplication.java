/*
 * Shows a splash screen with an intro sound, loads notification and icon ads, then a background
 * thread starts the wallpaper activity. The thread waits three seconds, then counts toward
 * m_dwSplashTime in one-second steps that advance only while the screen is not paused. A key press
 * clears m_bSplashActive and ends that count early. The thread then stops and releases the player
 * and finishes the splash.
 */
package com.fennemex.wallpaper.emogirls;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.Leadbolt.AdController;

public class StartApplication extends Activity 
{
	boolean m_bPaused = false;
	MediaPlayer mp;
	boolean m_bSplashActive = true;
	/**
	 * With one-second steps, 1000 ms is a single step, so an unpaused splash lasts about four
	 * seconds.
	 */
	static final long m_dwSplashTime = 1000;
	
	@Override
	public void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);
		setContentView(R.layout.splash);
		
		// Each ad load has its own try, so one failure skips neither the others nor the splash.
		try
		{
		    AdController myController = new AdController(getApplicationContext(), "LEADBOLT_NOTIFICATION_SECTION_ID");
		    myController.loadNotification();
		}
		catch(Exception err)
		{
		}
		try
		{
		AdController controller = new AdController(getApplicationContext(), "LEADBOLT_ICON_SECTION_ID");
		controller.loadIcon();
		}
		catch(Exception err)
		{
			err.printStackTrace();
		}
		
		try
		{
			AdController myController2 = new AdController(getApplicationContext(), "LEADBOLT_NOTIFICATION_SECTION_ID_2");
			myController2.loadNotification();
		}
		catch(Exception err)
		{
			err.printStackTrace();
		}
		
		mp = MediaPlayer.create(this, R.raw.intro);
		mp.start();
		
		// Shows the splash screen, then opens the wallpaper screen unless a key was pressed
		Thread splashTimer = new Thread()
		{
			public void run()
			{
				try
				{
					sleep(3000);
					
					long ms = 0;
					while(m_bSplashActive && ms < m_dwSplashTime) 
					{
						sleep(1000);
						if(!m_bPaused)
							ms += 1000;
					}
						
					Intent intent = new Intent("com.fennemex.wallpaper.emogirls.WALLPAPERACTIVITY");
				    startActivity(intent);
				} 
				catch(Exception e) 
				{
					Log.e("Splash", e.toString());
				}
				finally 
				{
					try
					{
						mp.stop();
					}
					catch(IllegalStateException err){}
					
					// Runs after the stop attempt even when stop threw IllegalStateException.
					mp.release();
					finish();
				}
			}
		};
		splashTimer.start();
	}	
	
	protected void onPause() 
	{
		super.onPause();
		m_bPaused = true;
	}

	protected void onResume() 
	{
		super.onResume();
		m_bPaused = false;
	}
      
  	protected void onStop() 
  	{
  		super.onStop();
  	}

    protected void onDestroy() 
    {	    	
	    super.onDestroy();	    
	}

    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	super.onKeyDown(keyCode, event);
		m_bSplashActive = false;
		return true;
	}
}
