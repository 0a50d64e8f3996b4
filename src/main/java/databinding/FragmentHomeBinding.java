/*
 * Holds the home page's views by field, so code reaches them without lookups. They include the
 * convert button, the file chooser, the progress bar, the details and level text that the
 * observers update, the banner, and the title and dot views.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/** Views of the home page. */
public final class FragmentHomeBinding {
    public final LinearLayout root;
    public final AdView adView;
    /**
     * Its text and colour switch during a conversion, and ResultObserver.showDone restores
     * Convert.
     */
    public final Button btnConvert;
    public final ImageView imageDot;
    public final ImageButton imgChoose;
    public final ProgressBar progressBar;
    /**
     * Written by the file picker callback, the step observers and showDone.
     */
    public final TextView txtDetails;
    /**
     * Shows the upload or download percent set by ObserverLambda.
     */
    public final TextView txtLevel;
    public final TextView txtTittle;

    public FragmentHomeBinding(LinearLayout root, AdView adView, Button btnConvert, ImageView imageDot, ImageButton imgChoose,
                               ProgressBar progressBar, TextView txtDetails, TextView txtLevel, TextView txtTittle) {
        this.root = root;
        this.adView = adView;
        this.btnConvert = btnConvert;
        this.imageDot = imageDot;
        this.imgChoose = imgChoose;
        this.progressBar = progressBar;
        this.txtDetails = txtDetails;
        this.txtLevel = txtLevel;
        this.txtTittle = txtTittle;
    }
}
