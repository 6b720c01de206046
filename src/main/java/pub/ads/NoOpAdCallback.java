/*
 * Callback that ignores progress and errors and inherits empty handlers for the rest.
 */
package pub.ads;

final class NoOpAdCallback extends AdCallbackAdapter {
	NoOpAdCallback() {
	}

	@Override
	public void onProgress(String name, long progress) {
	}

	@Override
	public void onError(int code, String message) {
	}


}
