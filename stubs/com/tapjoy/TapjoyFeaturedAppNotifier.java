/* Stand-in for the Tapjoy SDK's featured ad callback, which no registry here serves. */
package com.tapjoy;

public interface TapjoyFeaturedAppNotifier
{
	void getFeaturedAppResponse(TapjoyFeaturedAppObject featuredApObject);

	void getFeaturedAppResponseFailed(String error);
}
