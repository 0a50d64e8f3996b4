package app.convert;

/** Receives the watched folder's events (DirectoryObserver casts it to FileListFragment). */
public interface DirectoryObserverCallback {
}
