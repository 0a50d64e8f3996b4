/*
 * Resolves the lazy owner on each call and returns its ViewModelStore; the owner must be a
 * ViewModelStoreOwner or the cast throws. kind is ignored.
 */
package app.convert;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The store producer of by viewModels(): the lazily found owner's store. */
public final class StoreLambda implements Function0<ViewModelStore> {
    public final Lazy owner;

    public StoreLambda(int kind, Lazy owner) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
