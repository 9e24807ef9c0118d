// Stand-in for B4A's runtime (JavaObject library): calls a public method of the wrapped object by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Calls the public method of that name that takes as many parameters as args holds. */
	public Object RunMethod(String method, Object[] args) throws Exception {
		// Null args throw here; JavaObject takes Null as no parameters.
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterTypes().length == args.length)
				return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(method);
	}
}
