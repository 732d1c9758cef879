package net.evlatix.beautifulphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DestroyAdmodTest
{
	final Media media = Media.getSingletonMedia();

	@Before
	public void resetMedia() {
		// Zeroed so that cached points and an opening count left by an earlier test do not leak
		// in, since the singleton outlives each activity.
		media.setTapPoints(0);
		media.setOpen_time(0);
	}

	static void waitForService() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static String pointsText(DestroyAdmod activity) {
		return ((TextView) activity.findViewById(R.id.PointsTextView)).getText().toString();
	}

	static int logged(String message) {
		// Counts exact message matches across every tag, so a message logged twice counts twice.
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.equals(message)) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void showsCachedPointsUntilTheServiceAnswers() {
		media.setTapPoints(7);
		DestroyAdmod activity = Robolectric.buildActivity(DestroyAdmod.class).setup().get();
		assertEquals("Point: 7", pointsText(activity));
		waitForService();
		assertTrue(pointsText(activity).endsWith(": 0"));
		assertEquals(0, media.getTapPoints());
	}

	@Test
	public void buttonsOpenOfferWallAndAskForPointsAgain() {
		DestroyAdmod activity = Robolectric.buildActivity(DestroyAdmod.class).setup().get();
		waitForService();
		activity.findViewById(R.id.OffersButton).performClick();
		assertEquals(1, logged("Offer wall shown"));
		activity.getUpdatePoints("Coins", 50);
		waitForService();
		activity.findViewById(R.id.TapPointsButton).performClick();
		assertEquals("Coins: 50", pointsText(activity));
		waitForService();
		assertTrue(pointsText(activity).endsWith(": 0"));
	}

	@Test
	public void pointsAnswerIsShownAndStoredAndFailuresKeepIt() {
		DestroyAdmod activity = Robolectric.buildActivity(DestroyAdmod.class).setup().get();
		waitForService();
		activity.getUpdatePoints("Coins", 50);
		waitForService();
		assertEquals("Coins: 50", pointsText(activity));
		assertEquals(50, media.getTapPoints());
		// Failure callbacks replace the text with a message but leave the stored 50, so the last
		// good total survives a failed request.
		activity.getUpdatePointsFailed("timeout");
		waitForService();
		assertEquals("Unable to retrieve tap points from server.", pointsText(activity));
		assertEquals(50, media.getTapPoints());
		activity.getFeaturedAppResponseFailed("none");
		waitForService();
		assertEquals("No Featured App to display.", pointsText(activity));
		activity.getDisplayAdResponseFailed("no fill");
		waitForService();
		assertEquals("Display Ads: no fill", pointsText(activity));
	}

	@Test
	public void answerArrivingWhileTheTextIsShownIsShownNext() throws Exception {
		final DestroyAdmod activity = Robolectric.buildActivity(DestroyAdmod.class).setup().get();
		waitForService();
		// Plays a second answer arriving on another thread while the first is being set on the
		// view; the assert expects the later total, 2, to win.
		final Thread server = new Thread(() -> activity.getUpdatePoints("Coins", 2));
		activity.pointsTextView = new TextView(activity) {
			@Override
			public void setText(CharSequence text, BufferType type) {
				super.setText(text, type);
				if ("Coins: 1".equals(String.valueOf(text))) {
					server.start();
					try {
						// The wait is capped at 200 ms so the test goes on even if that thread is
						// held up behind the update in progress.
						server.join(200);
					} catch (InterruptedException e) {
					}
				}
			}
		};
		activity.getUpdatePoints("Coins", 1);
		waitForService();
		// Makes sure the second answer has been handed over before the final idle delivers
		// whatever it posted.
		server.join();
		waitForService();
		assertEquals("Coins: 2", activity.pointsTextView.getText().toString());
	}

	@Test
	public void displayAdFitsTheLayoutWidth() {
		String[] widths = {"w240dp", "w480dp"};
		int[][] sizes = {{240, 37}, {320, 50}};
		for (int i = 0; i < widths.length; i++) {
			// Set before the activity is built, because qualifiers shape the configuration it
			// starts with.
			RuntimeEnvironment.setQualifiers(widths[i]);
			DestroyAdmod activity = Robolectric.buildActivity(DestroyAdmod.class).setup().get();
			waitForService();
			LinearLayout adLayout = (LinearLayout) activity.findViewById(R.id.AdLinearLayout);
			assertEquals(1, adLayout.getChildCount());
			View ad = adLayout.getChildAt(0);
			assertEquals(sizes[i][0], ad.getLayoutParams().width);
			assertEquals(sizes[i][1], ad.getLayoutParams().height);
		}
	}

	@Test
	public void featuredAdShownAtOnceWithFocusElseOnceOnResume() {
		String shown = "Featured app full-screen ad shown";
		// Log counts add up within the test, so each assert includes the earlier activity's line.
		ActivityController<DestroyAdmod> focused = Robolectric.buildActivity(DestroyAdmod.class).setup();
		// With focus, the featured ad is shown as soon as it arrives.
		focused.windowFocusChanged(true);
		waitForService();
		assertEquals(1, logged(shown));
		ActivityController<DestroyAdmod> unfocused = Robolectric.buildActivity(DestroyAdmod.class).setup();
		waitForService();
		assertEquals(1, logged(shown));
		// This activity never gained focus, so its ad waits for a resume and is shown only on the
		// first one, not on a later resume.
		unfocused.pause().resume();
		assertEquals(2, logged(shown));
		unfocused.pause().resume();
		assertEquals(2, logged(shown));
	}

	@Test
	public void backStartsMainScreenAndFinishes() {
		MainScreenTest.assertBackStartsMainScreen(Robolectric.buildActivity(DestroyAdmod.class).setup().get());
	}
}
