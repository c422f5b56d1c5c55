package anywheresoftware.b4a;

/** Stands in for the B4A runtime's B4AClass: a class module instance keeps its own BA. */
public interface B4AClass {
    class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
