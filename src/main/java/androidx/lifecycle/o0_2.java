package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The store producer of by viewModels(): the lazily found owner's store. */
public final class o0_2 implements Function0<ViewModelStore> {
    public final Lazy owner;

    public o0_2(int kind, Lazy owner) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
