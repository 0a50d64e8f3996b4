package e2;

/** Views of the list page: m the root, n the banner, o the loading binding, p the list. */
public final class h_2 {
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;

    public h_2(Object m, Object n, Object o, Object p) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
