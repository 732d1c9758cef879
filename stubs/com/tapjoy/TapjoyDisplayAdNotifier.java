/* Stand-in for the Tapjoy SDK's display ad callback, which no registry here serves. */
package com.tapjoy;

import android.view.View;

public interface TapjoyDisplayAdNotifier
{
	void getDisplayAdResponse(View view);

	void getDisplayAdResponseFailed(String error);
}
