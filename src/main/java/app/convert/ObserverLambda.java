/*
 * Observer bodies for the home page's LiveData. Kind 2 ends the conversion with the error text.
 * Any other kind treats the value as an Integer percent: it animates the progress bar and labels
 * the step Uploading for 0 and Downloading otherwise.
 */
package app.convert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The home page's observers: 0 upload percent, 1 download percent, 2 error message. */
public final class ObserverLambda implements Function1<Object, Unit> {
    public final HomeFragment fragment;
    public final int kind;

    public ObserverLambda(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 2) {
            ResultObserver.showDone(fragment, "Error: " + value);
            return Unit.INSTANCE;
        }
        int percent = (Integer) value;
        HomeFragment.animateProgress(fragment, percent);
        // For example, kind 1 with 40 shows "Downloading 40%".
        fragment.binding.txtLevel.setText((kind == 0 ? "Uploading " : "Downloading ") + percent + "%");
        return Unit.INSTANCE;
    }
}
