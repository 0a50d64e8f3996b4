package e;

/** Binding of the loading layout: n its root. */
public final class v_2 {
    public final int kind;
    public final Object n;

    public v_2(int kind, Object n) {
        this.kind = kind;
        this.n = n;
    }
}
