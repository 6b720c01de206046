/* Stand-in for the Appnext SDK (com.appnext): only the members this app calls. */
package com.appnext.appnextsdk.API;

public class AppnextAdRequest {
    int count = 1;

    public AppnextAdRequest setCount(int count) {
        this.count = count;
        return this;
    }
}
