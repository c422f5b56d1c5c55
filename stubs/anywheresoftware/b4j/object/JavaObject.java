package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Stands in for the JavaObject library: creates objects and calls public methods, constructors
 * and fields by name through reflection. Arguments pick the overload by count and type, a boxed
 * argument matching its primitive parameter; a null argument array means no arguments.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    // Set by InitializeStatic: the class whose static members are used.
    private Class<?> staticClass;

    /** The module's current activity, else its service, else its context. */
    public void InitializeContext(BA ba) {
        staticClass = null;
        setObject(ba.activity != null ? ba.activity : ba.service != null ? ba.service : ba.context);
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        staticClass = classFor(className);
        setObject(staticClass);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : classFor(className).getConstructors()) {
            if (fits(c.getParameterTypes(), args)) {
                staticClass = null;
                setObject(c.newInstance(args));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    /** A typed array of className holding the values. */
    public JavaObject InitializeArray(String className, Object[] values) throws ClassNotFoundException {
        Object array = Array.newInstance(classFor(className), values.length);
        for (int i = 0; i < values.length; i++)
            Array.set(array, i, values[i]);
        staticClass = null;
        setObject(array);
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Method m : type().getMethods()) {
            if (m.getName().equals(name) && fits(m.getParameterTypes(), args))
                return m.invoke(getObject(), args);
        }
        throw new NoSuchMethodException(type().getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        return type().getField(name).get(getObject());
    }

    private Class<?> type() {
        return staticClass != null ? staticClass : getObject().getClass();
    }

    // "a.b.C.D" is tried as written, then with its last dots turned into "$" (nested classes).
    private static Class<?> classFor(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0)
                throw e;
            return classFor(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            // wrap() turns a primitive type into its box (int -> Integer).
            Class<?> t = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
                return false;
        }
        return true;
    }
}
