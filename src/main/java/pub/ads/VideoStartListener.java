package pub.ads;

import org.json.JSONArray;

/**
 * The page is covered by its video once it starts.
 */
class VideoStartListener extends StartHandler {
    final MraidAdController owner;

    VideoStartListener(MraidAdController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onStart() {
        // Sent when the player is prepared: from then on, the page reports itself as not viewable.
        owner.fireEvent("viewableChange", new JSONArray().put(false));
    }
}
