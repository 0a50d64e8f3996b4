package app.convert;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Returns a new instance on every get call.
 */
public final class ComponentBuilderProvider implements x5.a_2 {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
