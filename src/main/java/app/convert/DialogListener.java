package app.convert;

/** Owner of the home page's dialogs (ClickHandler casts it to HomeFragment). */
public interface DialogListener {
}
