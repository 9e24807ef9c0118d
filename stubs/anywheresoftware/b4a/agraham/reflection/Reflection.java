// Stand-in for B4A's runtime: the Reflection library, calling one-argument methods of Target.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls Target's method with one argument given as text, of type "java.lang.boolean" or "java.lang.int". */
	public Object RunMethod2(String method, String value, String type) throws Exception {
		if (type.equals("java.lang.boolean"))
			return Target.getClass().getMethod(method, boolean.class).invoke(Target, Boolean.parseBoolean(value));
		// Every type other than "java.lang.boolean" is read as int here, while the Reflection
		// library's RunMethod2 also accepts other type names.
		return Target.getClass().getMethod(method, int.class).invoke(Target, Integer.parseInt(value));
	}
}
