// Stand-in for OnDownloadListener of AppUpdate (com.azhon.appupdate, not served by Maven
// Central): the download progress callbacks, all on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    /**
     * @param max      total bytes, or -1 when the server gives no length
     * @param progress bytes received so far
     */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
