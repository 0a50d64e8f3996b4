// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsapi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    public AdRequestData lastRequest;

    public AdViewBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public void loadAd(AdRequestData request) { lastRequest = request; }
}
