/*
 * Uses WallpaperActivity's buttons and menu under Robolectric to check wraparound at both ends.
 * Prev from index 0 gives 30, and applying it sets bg_31 through the shadow WallpaperManager. Next
 * twice then gives 0 and 1, and applying sets bg_2. Menu item 1, titled "Info", should start
 * InfoActivity.
 */
package com.fennemex.wallpaper.emogirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest
{
	@Test
	public void stepsRoundBothEndsAppliesTheShownWallpaperAndOpensInfo()
	{
		WallpaperActivity screen = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		WallpaperManager manager = WallpaperManager.getInstance(screen);

		screen.findViewById(R.id.prevButtonID).performClick();
		screen.findViewById(R.id.btnSubmitID).performClick();
		// (0 + 31 - 1) % 31 = 30, the last array entry.
		assertTrue(manager.hasResourceWallpaper(R.drawable.bg_31));

		screen.findViewById(R.id.nextButtonID).performClick();
		screen.findViewById(R.id.nextButtonID).performClick();
		screen.findViewById(R.id.btnSubmitID).performClick();
		// Two nexts from 30: 31 % 31 = 0, then 1, the second entry.
		assertTrue(manager.hasResourceWallpaper(R.drawable.bg_2));

		assertEquals("Info", shadowOf(screen).getOptionsMenu().findItem(1).getTitle());
		assertTrue(shadowOf(screen).clickMenuItem(1));
		assertEquals(InfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
