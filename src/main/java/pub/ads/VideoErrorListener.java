package pub.ads;

/**
 * Ends an MRAID page's video: the player goes and the page shows again.
 */
class VideoErrorListener extends ErrorAction {
    final MraidAdController owner;
    final VideoPlayer player;

    VideoErrorListener(MraidAdController owner, VideoPlayer player) {
        super();
        this.owner = owner;
        this.player = player;
    }

    @Override
    public void onError(int errorClass, int errorCode, String message) {
        // Any media error ends the video like completion; the codes and message are dropped.
        owner.closeVideo(player);
    }
}
