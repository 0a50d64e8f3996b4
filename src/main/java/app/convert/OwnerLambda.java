/*
 * Calls the wrapped owner producer each time it is invoked, so the owner is looked up lazily; kind
 * is ignored.
 */
package app.convert;

import kotlin.jvm.functions.Function0;

/** The view-model owner of by viewModels(): what its producer returns. */
public final class OwnerLambda implements Function0<Object> {
    public final Function0<?> producer;

    public OwnerLambda(Function0<?> producer, int kind) {
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
