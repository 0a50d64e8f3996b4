package app.convert;

import dagger.hilt.internal.GeneratedComponent;
import hilt.FragmentEntryPoint;

/**
 * Implements both fragment injector interfaces, so either fragment can cast its generatedComponent() to
 * its own.
 */
public final class FragmentComponent implements HomeFragment_GeneratedInjector, FileListFragmentInjector, FragmentEntryPoint, GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
    public final ComponentImpl activityComponent;

    public FragmentComponent(ComponentImpl componentImpl) {
        this.activityComponent = componentImpl;
    }
}
