/*
 * Drives InfoActivity under Robolectric and reads the ad calls back from the AdController log tag.
 * The first test expects a banner request after setup. A rating of 3 should start a market view
 * intent for this package, a rating of 2 should start nothing and request the second banner, and
 * menu item 1, titled "Back", should finish the screen. The second test destroys the activity
 * right after create.
 */
package com.fennemex.wallpaper.emogirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest
{
	/**
	 * Idles the main looper so posted work runs first, then returns the newest AdController
	 * message; get throws if nothing was logged.
	 */
	private static String lastAdRequest()
	{
		shadowOf(Looper.getMainLooper()).idle();
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("AdController");
		return items.get(items.size() - 1).msg;
	}

	@Test
	public void rateAboveTwoOpensMarketElseLoadsSecondBannerAndBackCloses()
	{
		InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
		assertEquals("loadAd LEADBOLT_BANNER_SECTION_ID", lastAdRequest());
		RatingBar bar = (RatingBar) info.findViewById(R.id.ratingBar1);

		bar.setRating(3);
		// getNextStartedActivity removes the intent it returns, so the null check below sees only
		// what the rating of 2 started.
		Intent market = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.fennemex.wallpaper.emogirls", market.getDataString());

		bar.setRating(2);
		assertNull(shadowOf(info).getNextStartedActivity());
		assertEquals("loadAd LEADBOLT_BANNER_SECTION_ID_2", lastAdRequest());

		assertEquals("Back", shadowOf(info).getOptionsMenu().findItem(1).getTitle());
		assertTrue(shadowOf(info).clickMenuItem(1));
		assertTrue(info.isFinishing());
	}

	@Test
	public void leavingBeforeTheBannerExistsDoesNotCrash()
	{
		// Stops after create, so the destroy below runs on an activity that was never started or
		// resumed.
		ActivityController<InfoActivity> controller = Robolectric.buildActivity(InfoActivity.class).create();
		controller.destroy();
		assertTrue(controller.get().isDestroyed());
	}
}
