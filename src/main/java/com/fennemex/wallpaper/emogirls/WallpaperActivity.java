/*
 * Shows one of the 31 bundled backgrounds behind the main layout, steps back and forth through
 * them with wraparound, and can set the shown one as the device wallpaper. The shared index
 * m_nIndex is the only state: onCreate shows entry 0 and registers this activity as the click
 * listener for all three buttons, then onClick moves or applies the index and redraws the
 * background. The options menu adds one entry, and selecting it starts InfoActivity.
 */
package com.fennemex.wallpaper.emogirls;

import java.io.IOException;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

public class WallpaperActivity extends Activity implements View.OnClickListener
{
	/**
	 * Array order is the browsing order; index 0 is the image shown at start.
	 */
	static final int[] m_Wallpapers = {
		R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_5, R.drawable.bg_6,
		R.drawable.bg_7, R.drawable.bg_8, R.drawable.bg_9, R.drawable.bg_10, R.drawable.bg_11, R.drawable.bg_12,
		R.drawable.bg_13, R.drawable.bg_14, R.drawable.bg_15, R.drawable.bg_16, R.drawable.bg_17, R.drawable.bg_18,
		R.drawable.bg_19, R.drawable.bg_20, R.drawable.bg_21, R.drawable.bg_22, R.drawable.bg_23, R.drawable.bg_24,
		R.drawable.bg_25, R.drawable.bg_26, R.drawable.bg_27, R.drawable.bg_28, R.drawable.bg_29, R.drawable.bg_30,
		R.drawable.bg_31 };
	/**
	 * Stays within 0..length-1 because onClick only changes it with modular arithmetic.
	 */
	int m_nIndex = 0;
	LinearLayout layout;

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.wallpaper);

		layout = (LinearLayout) findViewById(R.id.layoutMain);
		layout.setBackgroundResource(m_Wallpapers[m_nIndex]);
		findViewById(R.id.prevButtonID).setOnClickListener(this);
		findViewById(R.id.nextButtonID).setOnClickListener(this);
		findViewById(R.id.btnSubmitID).setOnClickListener(this);
	}

	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.prevButtonID:
			// Adding the length before subtracting keeps the left operand non-negative, since
			// Java's % keeps the sign; from 0 with 31 entries, (0 + 31 - 1) % 31 = 30, which is
			// bg_31.
			m_nIndex = (m_nIndex + m_Wallpapers.length - 1) % m_Wallpapers.length;
			break;
			case R.id.nextButtonID:
			// Wraps from the last entry to the first: (30 + 1) % 31 = 0.
			m_nIndex = (m_nIndex + 1) % m_Wallpapers.length;
			break;
			case R.id.btnSubmitID:
			try
			{
				WallpaperManager.getInstance(this).setResource(m_Wallpapers[m_nIndex]);
			}
			catch(IOException err)
			{
				// On failure the stack trace is printed and the index stays unchanged.
				err.printStackTrace();
			}
			break;
		}
		// Runs after every click, including apply and any unmatched id, so the background always
		// matches m_nIndex.
		layout.setBackgroundResource(m_Wallpapers[m_nIndex]);
	}

	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		// Adds the entry in group 0 with item id 1 and order 0; onOptionsItemSelected switches on
		// that id.
		menu.add(0, 1, 0, R.string.menuInfo).setIcon(R.drawable.ico_info_new);
	    return true;
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			// Id 1 matches the Info entry added in onCreateOptionsMenu.
			case 1:
			startActivity(new Intent(this, InfoActivity.class));
			break;
		}
		// Returns true for any item id, not only 1, so every selection counts as handled.
		return true;
	}
}
