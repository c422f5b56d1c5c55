package anywheresoftware.b4a.agraham.reflection;

/**
 * Stands in for the Reflection library: calls a public method of Target by reflection, with one
 * argument given as text and converted to the named primitive type.
 */
public class Reflection {
    public Object Target;

    public Object RunMethod2(String method, String value, String typeName) throws Exception {
        Class<?> type;
        Object arg;
        if (typeName.equals("java.lang.boolean")) {
            type = boolean.class;
            arg = Boolean.valueOf(value);
        } else if (typeName.equals("java.lang.int")) {
            type = int.class;
            arg = Integer.valueOf(value);
        } else if (typeName.equals("java.lang.float")) {
            type = float.class;
            arg = Float.valueOf(value);
        } else {
            throw new IllegalArgumentException("Unsupported type: " + typeName);
        }
        return Target.getClass().getMethod(method, type).invoke(Target, arg);
    }
}
