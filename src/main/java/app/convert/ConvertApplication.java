/*
 * Hilt application whose component manager produces the SingletonComponent; onCreate fetches it
 * before super.onCreate, so the component exists before anything else in the app asks for it.
 */
package app.convert;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** The application: its component is the app's SingletonComponent. */
public final class ConvertApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier runs on the first generatedComponent call, and that component is reused.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(SingletonComponent::new);

    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).getClass();
        super.onCreate();
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
