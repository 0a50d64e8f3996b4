/*
 * Watches one directory path with FileObserver and reports finished writes to a FileListFragment.
 * Events arrive off the main thread, so onEvent moves the refresh onto the UI thread. Creations
 * are only logged.
 */
package app.convert;

import android.os.FileObserver;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryObserver extends FileObserver {
    public final DirectoryObserverCallback callback;

    public DirectoryObserver(String path, DirectoryObserverCallback directoryObserverCallback) {
        super(path);
        Intrinsics.checkNotNullParameter(directoryObserverCallback, "callback");
        this.callback = directoryObserverCallback;
    }

    @Override
    public final void onEvent(int event, String path) {
        if (event == CLOSE_WRITE) {
            Intrinsics.checkNotNull(path);
            FileListFragment fileListFragment = (FileListFragment) this.callback;
            fileListFragment.getClass();
            // path is the file name relative to the watched folder; refreshFiles joins it onto the
            // folder path.
            fileListFragment.requireActivity().runOnUiThread(() -> fileListFragment.refreshFiles(path));
            return;
        }
        if (event == CREATE) {
            System.out.println("File or directory created: " + path);
        }
    }
}
