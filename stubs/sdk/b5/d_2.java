// Plain Material-internals stand-in so the app's code runs.
package b5;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {}
}
