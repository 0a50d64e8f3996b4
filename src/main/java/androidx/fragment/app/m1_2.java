package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/** The owner producer of by viewModels(): the fragment itself (kind names the lambda). */
public final class m1_2 implements Function0<Object> {
    public final Object fragment;

    public m1_2(int kind, Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
