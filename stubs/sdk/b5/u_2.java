// Plain Material-internals stand-in so the app's code runs.
package b5;

import android.widget.EditText;

public class u_2 {
    public EditText f;

    public void q() {}
}
