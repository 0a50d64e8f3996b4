/*
 * Supplies either the creation extras (kind 0) or the factory (any other kind) for a view model,
 * reading the lazily resolved owner on each call. When the owner offers no defaults, the extras
 * fall back to CreationExtras.Empty and the factory to the fragment's own.
 */
package app.convert;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** by viewModels(): 0 gives the creation extras, 1 the factory, both from the lazy owner. */
public final class ViewModelLambda implements Function0<Object> {
    public final Fragment fragment;
    public final Lazy owner;
    public final int kind;

    public ViewModelLambda(Fragment fragment, Lazy owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        HasDefaultViewModelProviderFactory defaults = value instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) value : null;
        if (kind == 0) {
            return defaults != null ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        return defaults != null ? defaults.getDefaultViewModelProviderFactory() : fragment.getDefaultViewModelProviderFactory();
    }
}
