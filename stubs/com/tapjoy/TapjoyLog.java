/* Stand-in for the Tapjoy SDK's logging switch, which no registry here serves. */
package com.tapjoy;

public class TapjoyLog
{
	/** The stand-in logs only what the service would show, so there is no debug log to switch. */
	public static void enableLogging(boolean enable) {
	}
}
