package e;

/** Binding of the loading layout: n its root. */
public final class v_2 {
    public final Object n;

    public v_2(int kind, Object n) {
        this.n = n;
    }
}
