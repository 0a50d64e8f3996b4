package l;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one file row: a the root, b the file name, c the share control. */
public final class c_2 {
    public final ConstraintLayout a;
    public final TextView b;
    public final ImageButton c;

    public c_2(ConstraintLayout a, TextView b, ImageButton c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
