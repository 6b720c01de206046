package pub.ads;

/**
 * Ends an MRAID page's video: the player goes and the page shows again.
 */
class VideoCompleteListener extends BaseAction {
    final MraidAdController owner;
    final VideoPlayer player;

    VideoCompleteListener(MraidAdController owner, VideoPlayer player) {
        super();
        this.owner = owner;
        this.player = player;
    }

    @Override
    public void onVideoComplete() {
        // Playback reached its end; skip and error end the video the same way.
        owner.closeVideo(player);
    }
}
