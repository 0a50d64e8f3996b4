/*
 * Returns the fragment it was built with on every call; kind is ignored, so one class serves every
 * owner producer.
 */
package app.convert;

import kotlin.jvm.functions.Function0;

/** The owner producer of by viewModels(): the fragment itself (kind names the lambda). */
public final class FragmentLambda implements Function0<Object> {
    public final Object fragment;

    public FragmentLambda(int kind, Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
