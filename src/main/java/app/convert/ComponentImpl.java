package app.convert;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import hilt.ActivityEntryPoint;

/**
 * Holds the singleton and activity components. HomeFragment's factory reads componentContext and
 * fragmentModule to build view-model components.
 */
public final class ComponentImpl implements ActivityInjector, ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityComponent {
    public final ComponentImpl self;
    public final SingletonComponent componentContext;
    public final ActivityComponent fragmentModule;

    public ComponentImpl(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.self = this;
        this.componentContext = singletonComponent;
        this.fragmentModule = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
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
