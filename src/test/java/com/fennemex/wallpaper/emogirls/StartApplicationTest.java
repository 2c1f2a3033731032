/*
 * Tests the splash screen StartApplication under Robolectric. setUp registers media info for the
 * intro sound first. The first test expects three ad log lines in a fixed order and the intro
 * playing. It then waits more than 3.5 s for the splash to finish and expects an intent that
 * resolves to WallpaperActivity, with the player released. The second test pauses the splash right
 * after setup and expects no finish within 6 s. It then expects a back key press to finish the
 * splash within 3 s with the WALLPAPERACTIVITY action.
 */
package com.fennemex.wallpaper.emogirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartApplicationTest
{
	@Before
	public void setUp()
	{
		// Without this, the shadow MediaPlayer.create returns null for the intro resource.
		Start.giveIntroMediaInfo();
	}

	/** Waits up to the given time for the splash to finish, then returns the intent it sent, if any. */
	private static Intent sentAfterFinishing(StartApplication splash, long ms) throws InterruptedException
	{
		// Polls every 50 ms; on timeout it still reads the next started activity, which may be
		// null.
		for (long end = System.currentTimeMillis() + ms; !splash.isFinishing() && System.currentTimeMillis() < end; )
			Thread.sleep(50);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void asksForAdsPlaysIntroThenOpensWallpaperScreen() throws Exception
	{
		StartApplication splash = Robolectric.buildActivity(StartApplication.class).setup().get();
		List<String> ads = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdController"))
			ads.add(item.msg);
		assertEquals(Arrays.asList("loadNotification LEADBOLT_NOTIFICATION_SECTION_ID", "loadIcon LEADBOLT_ICON_SECTION_ID",
			"loadNotification LEADBOLT_NOTIFICATION_SECTION_ID_2"), ads);
		assertTrue(splash.mp.isPlaying());

		long started = System.currentTimeMillis();
		Intent sent = sentAfterFinishing(splash, 10000);
		// The lower bound shows the splash waited rather than moving on at once.
		assertTrue(System.currentTimeMillis() - started > 3500);
		assertEquals(WallpaperActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
			.resolveActivity(sent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
		// The shadow player reaches END only after release, so this checks that the player was
		// freed.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.mp).getState());
	}

	@Test
	public void countsNoTimeWhilePausedAndAKeyEndsTheWait() throws Exception
	{
		ActivityController<StartApplication> controller = Robolectric.buildActivity(StartApplication.class).setup().pause();
		StartApplication splash = controller.get();
		// Six seconds is longer than the wait seen in the first test, so a null intent shows
		// paused time is not counted.
		assertNull(sentAfterFinishing(splash, 6000));

		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("com.fennemex.wallpaper.emogirls.WALLPAPERACTIVITY", sentAfterFinishing(splash, 3000).getAction());
	}
}
