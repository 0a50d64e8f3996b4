package app.convert;

/** Receives the list rows' actions (ClickHandler casts it to FileListFragment). */
public interface FileItemListener {
}
