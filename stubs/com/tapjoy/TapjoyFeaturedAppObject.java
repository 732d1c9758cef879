/* Stand-in for the Tapjoy SDK's featured ad, which no registry here serves; nothing reads it. */
package com.tapjoy;

public class TapjoyFeaturedAppObject
{
}
