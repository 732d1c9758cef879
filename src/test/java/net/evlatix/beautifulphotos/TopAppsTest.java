package net.evlatix.beautifulphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopAppsTest
{
	@Test
	public void opensOfferWall() {
		Robolectric.buildActivity(TopApps.class).setup();
		assertEquals(1, DestroyAdmodTest.logged("Offer wall shown"));
	}

	@Test
	public void backStartsMainScreenAndFinishes() {
		TopApps activity = Robolectric.buildActivity(TopApps.class).setup().get();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
