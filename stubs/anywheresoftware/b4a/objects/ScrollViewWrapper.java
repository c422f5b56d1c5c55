package anywheresoftware.b4a.objects;

/** Stands in for the B4A runtime's ScrollViewWrapper: a ScrollView placed like any view. */
public class ScrollViewWrapper extends ConcreteViewWrapper {
}
