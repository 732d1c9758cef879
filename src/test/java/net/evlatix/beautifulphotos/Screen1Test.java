package net.evlatix.beautifulphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
	final Media media = Media.getSingletonMedia();

	@Before
	public void resetMedia() {
		media.setTapPoints(0);
		media.setOpen_time(0);
	}

	static LinearLayout root(Screen1 screen) {
		// DroidGap sets its root layout as the content view, so child 0 of the content frame is
		// that root.
		return (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void showsBannerThenWebPageWhileLoadingAndCountsTheOpening() {
		LinearLayout root = root(Robolectric.buildActivity(Screen1.class).setup().get());
		assertEquals(2, root.getChildCount());
		assertTrue(root.getChildAt(0) instanceof AdView);
		// Masked because the gravity may carry vertical bits as well.
		assertEquals(Gravity.CENTER_HORIZONTAL, root.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals("file:///android_asset/www/index.html", shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Loading please wait...", shadowOf(dialog).getMessage());
		// Each opening adds one to the count, here from 0 to 1.
		assertEquals(1, media.getOpen_time());
	}

	@Test
	public void noBannerFromTheAdsFreeThreshold() {
		// Points exactly at the threshold already remove the banner, so the comparison includes
		// it.
		media.setTapPoints(media.ADS_FREE_THRESTHOLD);
		LinearLayout root = root(Robolectric.buildActivity(Screen1.class).setup().get());
		assertEquals(1, root.getChildCount());
		assertTrue(root.getChildAt(0) instanceof WebView);
	}

	@Test
	public void interstitialFromTheFourthOpening() {
		// Starting from 2, the first opening makes 3 with no interstitial, and the second makes 4,
		// which shows one.
		media.setOpen_time(2);
		Robolectric.buildActivity(Screen1.class).setup();
		assertTrue(ShadowLog.getLogsForTag("AppBrainStandIn").isEmpty());
		Robolectric.buildActivity(Screen1.class).setup();
		assertEquals(1, ShadowLog.getLogsForTag("AppBrainStandIn").size());
	}

	@Test
	public void backStartsMainScreenAndFinishes() {
		MainScreenTest.assertBackStartsMainScreen(Robolectric.buildActivity(Screen1.class).setup().get());
	}
}
