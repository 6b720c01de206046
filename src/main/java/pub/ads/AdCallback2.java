/*
 * Callback for an extraction's start, file count, progress, success and errors.
 */
package pub.ads;

import com.hzy.lib7z.IExtractCallback;

public interface AdCallback2 extends IExtractCallback {
	void onProgress(String name, long progress);

	void onError(int code, String message);

	void onStart();

	void onSucceed();

	void onGetFileNum(int count);
}
