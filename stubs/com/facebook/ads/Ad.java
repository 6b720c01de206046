// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.Ad: what the callbacks hand back.
package com.facebook.ads;

public interface Ad {
}
