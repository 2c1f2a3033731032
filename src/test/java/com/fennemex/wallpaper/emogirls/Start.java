package com.fennemex.wallpaper.emogirls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part, not one of the tests: starts the app as Android's launcher does, with Robolectric
 * as the host, and prints each screen it starts and the log lines. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	/** Robolectric's MediaPlayer.create returns null for a data source it has no media info for. */
	static void giveIntroMediaInfo()
	{
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.fennemex.wallpaper.emogirls/" + R.raw.intro),
			new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void launch() throws Exception
	{
		ShadowLog.stream = System.out;
		giveIntroMediaInfo();
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		Activity splash = start(app.getPackageManager().resolveActivity(launcher, 0).activityInfo, launcher);
		Intent sent = null;
		for (int i = 0; sent == null && i < 100; i++)
		{
			Thread.sleep(100);
			sent = shadowOf(app).getNextStartedActivity();
		}
		System.out.println("Splash sent " + sent + (splash.isFinishing() ? " and finished" : ""));
		start(app.getPackageManager().resolveActivity(sent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo, sent);
	}

	private static Activity start(ActivityInfo info, Intent intent) throws Exception
	{
		System.out.println("Starting " + info.name);
		return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
	}
}
