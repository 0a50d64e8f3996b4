package w5;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/** Scoping: the provider returned builds its value once and keeps it. */
public final class a_2 {
    public static <T> x5.a_2<T> a(x5.a_2<T> provider) {
        Provider<T> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
