/*
 * The RewardInfo passed on video end; it holds only the VideoEndedCallback that created it.
 */
package pub.ads;

class VideoRewardListener implements RewardInfo {
    final VideoEndedCallback owner;

    VideoRewardListener(VideoEndedCallback owner1) {
        owner = owner1;
    }


}
