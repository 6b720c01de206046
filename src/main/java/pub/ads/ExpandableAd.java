package pub.ads;

/**
 * An ad that reports its expand to itself and then to an external listener.
 */
abstract class ExpandableAd {
    ExpandListener listener;

    /**
     * The listener stays null until it is assigned, so subclasses must check it before calling.
     */
    abstract void notifyExpanded();
}
