// Stand-in for the shipped build's renamed androidx.lifecycle.MutableLiveData (r_2): j = setValue, d = getValue.
package androidx.lifecycle;

public class r_2<T> extends MutableLiveData<T> {
    public r_2() {
        super();
    }

    public r_2(T value) {
        super(value);
    }

    public void j(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }
}
