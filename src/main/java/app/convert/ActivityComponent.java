package app.convert;

public final class ActivityComponent implements r5.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, v5.a_2 {
    public final ActivityComponent activityComponentImpl = this;
    public final SingletonComponent singletonComponent;
    public x5.a_2 viewModelComponentProvider;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is built once per activity component and wrapped by w5.a_2.a.
        this.viewModelComponentProvider = w5.a_2.a(new ComponentBuilderProvider());
    }
}
