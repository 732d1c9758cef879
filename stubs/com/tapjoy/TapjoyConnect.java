/* Stand-in for the Tapjoy SDK's connection, which no registry here serves. Like the service, it
 * answers each request later on the main thread; its own screens are only logged. */
package com.tapjoy;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class TapjoyConnect
{
	/** How long the stand-in takes to answer, as a server would. */
	private static final long ROUND_TRIP_MS = 500;
	private static TapjoyConnect instance;
	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int tapPoints = 0;

	private TapjoyConnect(Context context) {
		this.context = context;
	}

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		instance = new TapjoyConnect(context);
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void getTapPoints(final TapjoyNotifier notifier) {
		// Always answers "Points" with 0, since tapPoints is never changed, unlike Tapjoy, which
		// reports the user's balance from its server.
		handler.postDelayed(() -> notifier.getUpdatePoints("Points", tapPoints), ROUND_TRIP_MS);
	}

	public void showOffers() {
		Log.i("TapjoyStandIn", "Offer wall shown");
	}

	public void showFeaturedAppFullScreenAd() {
		Log.i("TapjoyStandIn", "Featured app full-screen ad shown");
	}

	public void getDisplayAd(final TapjoyDisplayAdNotifier notifier) {
		final TextView ad = new TextView(context);
		ad.setText("Ad");
		ad.setGravity(Gravity.CENTER);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(0, 85, 153));
		ad.setLayoutParams(new ViewGroup.LayoutParams(320, 50));
		handler.postDelayed(() -> notifier.getDisplayAdResponse(ad), ROUND_TRIP_MS);
	}

	public void getFeaturedApp(final TapjoyFeaturedAppNotifier notifier) {
		handler.postDelayed(() -> notifier.getFeaturedAppResponse(new TapjoyFeaturedAppObject()), ROUND_TRIP_MS);
	}

	/** The service's own screens, which would take this colour, are not drawn here. */
	public void setUserDefinedColor(int color) {
	}

	/** No virtual goods are sold here, so none wait to be downloaded. */
	public void checkForVirtualGoods(Object listener) {
	}

	/** The service's screens, which gain and lose the focus, are not drawn here. */
	public void setFocusListener(TJCVirtualGoods.FocusListener listener) {
	}
}
