/*
 * Supplies a new RetainedLifecycleImpl on every get; ActivityComponent memoizes it, so each
 * component shares one.
 */
package app.convert;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ComponentBuilderProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
