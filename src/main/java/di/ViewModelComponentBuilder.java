/*
 * Builds the view-model component from the singleton and activity components given to it. The
 * saved-state and lifecycle setters ignore their arguments and return this, so Hilt's chained
 * calls still work. build needs neither setter and makes a new component on each call.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import app.convert.ActivityComponent;
import app.convert.SingletonComponent;
import app.convert.ViewModelComponent;
import dagger.hilt.android.ViewModelLifecycle;

/** Builds a view-model component; the app's view models need no saved state or lifecycle. */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final SingletonComponent singletonComponent;
    private final ActivityComponent activityComponent;

    public ViewModelComponentBuilder(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        return new ViewModelComponent(singletonComponent, activityComponent);
    }
}
