/*
 * Sends a boot-completed broadcast through the Robolectric application. It then checks that the
 * first line logged under the AdController tag is a notification request for the first
 * notification section.
 */
package com.fennemex.wallpaper.emogirls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest
{
	@Test
	public void bootCompletedAsksForNotificationAd()
	{
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Delivery of the broadcast is queued on the main looper, so the looper has to idle before
		// the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("loadNotification LEADBOLT_NOTIFICATION_SECTION_ID", ShadowLog.getLogsForTag("AdController").get(0).msg);
	}
}
