/*
 * Wires a dependency-injection component object that holds a singleton component and a retained
 * activity component. Its only behaviour is handing out fragment component builders, and every
 * component they build points back at this same instance.
 */
package app.convert;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import hilt.ActivityEntryPoint;

/**
 * Holds the singleton and activity components. HomeFragment's factory reads singletonComponent and
 * retainedComponent to build view-model components.
 */
public final class ComponentImpl implements ActivityInjector, ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityComponent {
    /**
     * Lets the anonymous builder below reach the outer instance, so build() can pass it to
     * FragmentComponent.
     */
    public final ComponentImpl self;
    public final SingletonComponent singletonComponent;
    public final ActivityComponent retainedComponent;

    public ComponentImpl(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.retainedComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder. fragment() stores nothing, so every FragmentComponent
        // built from this object shares the same activity component, whichever fragment was
        // passed.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponent(self);
            }
        };
    }
}
