package app.convert;

public final class SingletonComponent implements ApplicationInjector, s5.a_2, dagger.hilt.android.internal.managers.d_2, v5.a_2 {
    public final SingletonComponent singletonComponentImpl = this;
    /**
     * Declaration order is free, because SwitchingProvider looks these providers up only when get
     * runs.
     */
    public x5.a_2 okHttpClientProvider = w5.a_2.a(new SwitchingProvider(this, 2));
    public x5.a_2 retrofitProvider = w5.a_2.a(new SwitchingProvider(this, 1));
    public x5.a_2 createApiProvider = w5.a_2.a(new SwitchingProvider(this, 0));
}
