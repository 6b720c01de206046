/* Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): only the members this app calls. */
package com.amazon.device.ads;

public interface Ad {
}
