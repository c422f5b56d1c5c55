package anywheresoftware.b4a.agraham.reflection;

/**
 * Stands in for the Reflection library: calls a public method of Target by reflection, with one
 * argument given as text and converted to the named primitive type.
 */
public class Reflection {
    public Object Target;

    /** Only the boolean type is needed by the callers. */
    public Object RunMethod2(String method, String value, String typeName) throws Exception {
        // The Reflection library also accepts the other primitive type names and java.lang.string
        // here. This stub throws for every type but boolean.
        if (!typeName.equals("java.lang.boolean"))
            throw new IllegalArgumentException("Unsupported type: " + typeName);
        return Target.getClass().getMethod(method, boolean.class).invoke(Target, Boolean.valueOf(value));
    }
}
