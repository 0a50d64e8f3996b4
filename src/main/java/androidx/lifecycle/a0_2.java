package androidx.lifecycle;

/** MutableLiveData under the short names the app calls. */
public class a0_2 extends MutableLiveData<Object> {
    public final void d(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }

    public final void f(Object value) {
        postValue(value);
    }

    public final void g(Object value) {
        setValue(value);
    }
}
