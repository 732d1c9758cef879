/* Stand-in for the Tapjoy SDK's virtual good, which no registry here serves; nothing reads it. */
package com.tapjoy;

public class VGStoreItem
{
}
