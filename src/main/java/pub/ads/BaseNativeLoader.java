package pub.ads;

/**
 * Loads a batch of native ads at once.
 */
public abstract class BaseNativeLoader extends AdAdapter<BaseNativeLoader> {
}
