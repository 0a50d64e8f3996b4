package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/** The owner producer of by viewModels(): the fragment itself. */
public final class m1_2 implements Function0<Object> {
    public final int kind;
    public final Object fragment;

    public m1_2(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
