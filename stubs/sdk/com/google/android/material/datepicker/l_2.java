// Plain Material-internals stand-in so the app's code runs.
package com.google.android.material.datepicker;

public class l_2 {
    public void V() {}
}
