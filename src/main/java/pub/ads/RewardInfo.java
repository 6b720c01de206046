package pub.ads;

/**
 * The reward that a rewarded ad grants, as its network hands it over.
 */
public interface RewardInfo {
}
