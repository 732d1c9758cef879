/*
 * Robolectric tests of the home screen's navigation. They also hold a shared check, which the
 * other screens' tests call, that the back key starts MainScreen and finishes the screen.
 */
package net.evlatix.beautifulphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest
{
	@Test
	public void eachButtonStartsItsScreen() {
		MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
		int[] buttons = {R.id.bt_start, R.id.bt_topapps, R.id.bt_removeads};
		Class<?>[] screens = {Screen1.class, TopApps.class, DestroyAdmod.class};
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// activity its own click started.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** Screen1, TopApps and DestroyAdmod go back to MainScreen alike. */
	static void assertBackStartsMainScreen(Activity screen) {
		// The key event goes straight to onKeyDown, which tests the activity's own back handling.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
