/*
 * Application-wide component that owns the network singletons and creates a new ActivityComponent
 * for each retained-component request. Each provider wraps a SwitchingProvider id in DoubleCheck,
 * so the API service, Retrofit instance and OkHttp client are each built once, lazily, on first
 * get. The API service pulls in Retrofit, and Retrofit pulls in OkHttp.
 */
package app.convert;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SingletonComponent implements ApplicationInjector, dagger.hilt.components.SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
    public final SingletonComponent singletonComponentImpl = this;
    public Provider okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
    public Provider retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
    public Provider createApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() call returns a new ActivityComponent that shares this singleton component.
        return () -> new ActivityComponent(this);
    }

    // No @DisableFragmentGetContextFix binding: Hilt's default applies.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
