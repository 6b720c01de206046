/*
 * Supplies empty start, success and file-count handlers, so subclasses only need progress and
 * errors; EMPTY_CALLBACK is a shared instance that ignores every event.
 */
package pub.ads;

public abstract class AdCallbackAdapter implements AdCallback2 {
	public static AdCallbackAdapter EMPTY_CALLBACK = new NoOpAdCallback();

	@Override
	public void onStart() {
	}

	@Override
	public void onSucceed() {
	}

	@Override
	public void onGetFileNum(int count) {
	}
}
