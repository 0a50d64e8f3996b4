package app.convert;

/** Injector of its class: nothing is injected into it, so it has no methods. */
public interface ActivityInjector {
}
