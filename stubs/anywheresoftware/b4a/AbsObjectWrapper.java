package anywheresoftware.b4a;

/** Stands in for the B4A runtime's AbsObjectWrapper: holds the wrapped Android object. */
public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        // An unset object gives null in this stub. B4A's getObject throws an "Object should first
        // be initialized" error instead.
        return object;
    }

    public void setObject(T o) {
        object = o;
    }
}
