/* Stand-in for the Baidu Mobile Ads SDK (com.baidu): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.baidu.mobad.feeds;

public class RequestParameters {
    RequestParameters() {
    }

    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
