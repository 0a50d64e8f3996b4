/*
 * Acts as the Hilt activity-retained component. It keeps a reference to the SingletonComponent,
 * hands out builders for per-activity ComponentImpl instances, and exposes one retained lifecycle
 * object. The lifecycle comes from viewModelComponentProvider, which yields a
 * RetainedLifecycleImpl. Instances are created by SingletonComponent.retainedComponentBuilder.
 */
package app.convert;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Self-reference passed to each ComponentImpl so it can reach this retained component.
     */
    public final ActivityComponent activityComponentImpl = this;
    public final SingletonComponent singletonComponent;
    public Provider viewModelComponentProvider;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is built once per activity component and wrapped by DoubleCheck.provider.
        this.viewModelComponentProvider = DoubleCheck.provider(new ComponentBuilderProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // The builder ignores the Activity passed to activity(). Every build() returns a new
        // ComponentImpl that shares this component's singleton and retained parents.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ComponentImpl(singletonComponent, activityComponentImpl);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same RetainedLifecycleImpl on every call for this component, because the
        // provider is memoized. The cast holds because ComponentBuilderProvider only returns that
        // type.
        return (ActivityRetainedLifecycle) viewModelComponentProvider.get();
    }
}
