package app.convert;

public final class ViewModelComponent implements u5.e_2, v5.a_2 {
    public final SingletonComponent singletonComponent;
    public HomeViewModelProvider homeViewModelProvider;

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.homeViewModelProvider = new HomeViewModelProvider(this);
    }
}
