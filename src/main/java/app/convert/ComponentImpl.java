package app.convert;

import components.GeneratedComponent;
import hilt.ActivityEntryPoint;

/**
 * Holds the singleton and activity components. HomeFragment's factory reads componentContext and
 * fragmentModule to build view-model components.
 */
public final class ComponentImpl implements ActivityInjector, ActivityEntryPoint, dagger.hilt.android.internal.managers.h_2, GeneratedComponent {
    public final ComponentImpl self;
    public final SingletonComponent componentContext;
    public final ActivityComponent fragmentModule;

    public ComponentImpl(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.self = this;
        this.componentContext = singletonComponent;
        this.fragmentModule = activityComponent;
    }
}
