/*
 * Robolectric tests that TopApps opens the Tapjoy offer wall once on start and goes back to
 * MainScreen like the other screens.
 */
package net.evlatix.beautifulphotos;

import static org.junit.Assert.assertEquals;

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
		MainScreenTest.assertBackStartsMainScreen(Robolectric.buildActivity(TopApps.class).setup().get());
	}
}
