package pub.ads;

/**
 * Ends an MRAID page's video: the player goes and the page shows again.
 */
class VideoSkipListener extends TimerAction {
    final MraidAdController owner;
    final VideoPlayer player;

    VideoSkipListener(MraidAdController owner, VideoPlayer player) {
        super();
        this.owner = owner;
        this.player = player;
    }

    @Override
    public void onSkipTimer() {
        // The skip control ends the video the same way as completion and error.
        owner.closeVideo(player);
    }
}
