package pub.ads;

/**
 * Ends a VAST video that fails once attached: its HostActivity finishes. The failure itself was
 * already reported by load, which reads the same VAST document.
 */
class VastFailureListener extends DualCallback {
    final VastVideoAd owner;

    VastFailureListener(VastVideoAd owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        // Only the host activity finishes here; load has already reported this failure.
        owner.activity.finish();
    }
}
