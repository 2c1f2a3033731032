/*
 * Reacts to any broadcast it receives by creating an ad controller for a notification section and
 * loading a notification.
 */
package com.fennemex.wallpaper.emogirls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;

public class BootReceiver extends BroadcastReceiver
	{	
		@Override
		public void onReceive(Context context, Intent intent) 
		{
			AdController myController = new AdController(context, "LEADBOLT_NOTIFICATION_SECTION_ID");
			myController.loadNotification();
    }
 }
