package pub.ads;

import org.json.JSONArray;

/**
 * Posted once the MRAID page has loaded: lays out the close view around the page, moves the ad to
 * the default state and tells the page it is ready. Once unload has dropped it, it does nothing.
 */
class CheckTask implements Runnable {
    final MraidAdController owner;

    CheckTask(MraidAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A task no longer held in pendingCheck was dropped by unload and must not touch the page.
        if (owner.pendingCheck != this) {
            return;
        }
        // Layout comes before the state change and ready, so the page hears ready with the close
        // view in place.
        owner.layoutHelper.layout();
        owner.setState("default");
        owner.fireEvent("ready", new JSONArray());
    }
}
