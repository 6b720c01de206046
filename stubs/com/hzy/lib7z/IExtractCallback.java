package com.hzy.lib7z;

/**
 * Stand-in for lib7z's extraction callback (com.hzy.lib7z.IExtractCallback); the library is not
 * served by a registry.
 */
public interface IExtractCallback {
    void onStart();

    void onGetFileNum(int fileNum);

    void onProgress(String name, long size);

    void onError(int errorCode, String message);

    void onSucceed();
}
