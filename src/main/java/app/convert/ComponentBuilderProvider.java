package app.convert;

/**
 * Returns a new instance on every get call.
 */
public final class ComponentBuilderProvider implements x5.a_2 {
    @Override
    public final Object get() {
        return new u5.g_2();
    }
}
