package app.convert;

/**
 * Implements both fragment injector interfaces, so either fragment can cast the result of c() to
 * its own.
 */
public final class FragmentComponent implements HomeFragmentInjector, FileListFragmentInjector, u5.b_2, v5.a_2 {
    public final ComponentImpl activityComponent;

    public FragmentComponent(ComponentImpl componentImpl) {
        this.activityComponent = componentImpl;
    }
}
