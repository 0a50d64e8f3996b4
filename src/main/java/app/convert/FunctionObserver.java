/*
 * Adapts a Kotlin function to a LiveData Observer: each change calls the function with the new
 * value and drops what it returns.
 */
package app.convert;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value to a function. */
public final class FunctionObserver implements Observer<Object> {
    public final Function1<Object, ?> function;

    public FunctionObserver(Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
