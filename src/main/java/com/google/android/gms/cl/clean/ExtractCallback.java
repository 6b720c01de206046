package com.google.android.gms.cl.clean;

import pub.ads.AdCallbackAdapter;

/**
 * Ignores both error and progress reports from extraction.
 */
final class ExtractCallback extends AdCallbackAdapter {
	@Override
	public void onError(int errorCode, String error) {}

	@Override
	public void onProgress(String filePath, long percent) {}
}
