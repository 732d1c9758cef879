/* Stand-in for the AppBrain ad SDK, which no registry here serves: the interstitial is only logged. */
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AppBrain
{
	public static void init(Context context) {
	}

	public static AppBrain getAds() {
		return new AppBrain();
	}

	public void maybeShowInterstitial(Activity activity) {
		Log.i("AppBrainStandIn", "Interstitial shown");
	}
}
