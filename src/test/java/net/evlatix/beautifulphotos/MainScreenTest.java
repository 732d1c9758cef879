package net.evlatix.beautifulphotos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
