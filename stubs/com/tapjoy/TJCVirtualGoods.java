/* Stand-in for the Tapjoy SDK's virtual goods, which no registry here serves. */
package com.tapjoy;

public class TJCVirtualGoods
{
	public interface FocusListener
	{
		void onFocusGain();

		void onFocusLost();
	}
}
