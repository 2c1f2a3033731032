/*
 * Stand-in for the Leadbolt ad SDK, which no package registry serves. It shows no ads: each call
 * only logs one line under the tag AdController that names the call and the section id.
 */
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController
{
	private final String sectionId;

	public AdController(Context context, String sectionId)
	{
		this.sectionId = sectionId;
	}

	public void loadAd()
	{
		Log.i("AdController", "loadAd " + sectionId);
	}

	public void loadNotification()
	{
		Log.i("AdController", "loadNotification " + sectionId);
	}

	public void loadIcon()
	{
		Log.i("AdController", "loadIcon " + sectionId);
	}

	public void destroyAd()
	{
		Log.i("AdController", "destroyAd " + sectionId);
	}
}
