// Stand-in for the Mono for Android runtime, which can't run on a desktop JVM: register binds the
// native methods of a Java peer, through libmonoruntime, so that each call reaches the instance's peer.
package mono.android;

public final class Runtime
{
	static {
		java.lang.System.loadLibrary ("monoruntime");
	}

	/** Handlers by "class.method" of each bound native method. */
	private static final java.util.Map<java.lang.String, java.lang.String> handlers = new java.util.concurrent.ConcurrentHashMap<> ();

	/** Binds type's native method to the C function for its shape: 0 none, 1 boolean, 2 object, 3 two objects. */
	private static native void bind (java.lang.Class<?> type, java.lang.String name, java.lang.String signature, int shape);

	/** Binds each native method of type that an entry "name:signature:handler" of methods names. */
	public static void register (java.lang.String managedType, java.lang.Class<?> type, java.lang.String methods)
	{
		// managedType is never read in this stub, unlike Mono for Android, which looks that type
		// up and calls each entry's handler to get the managed method a native call runs.
		java.util.Map<java.lang.String, java.lang.String> entries = new java.util.HashMap<> ();
		for (java.lang.String line : methods.split ("\n")) {
			java.lang.String[] entry = line.split (":", 3);
			if (entry.length == 3)
				entries.put (entry [0] + entry [1], entry [2]);
		}
		for (java.lang.reflect.Method m : type.getDeclaredMethods ()) {
			java.lang.Class<?>[] parameters = m.getParameterTypes ();
			java.lang.String signature = java.lang.invoke.MethodType.methodType (m.getReturnType (), parameters).toMethodDescriptorString ();
			java.lang.String handler = entries.get (m.getName () + signature);
			if (handler == null || !java.lang.reflect.Modifier.isNative (m.getModifiers ()))
				continue;
			bind (type, m.getName (), signature, parameters.length == 0 ? 0 : parameters [0] == boolean.class ? 1 : parameters.length + 1);
			handlers.put (type.getName () + "." + m.getName (), handler);
		}
	}

	/** Called by each bound native method: hands its arguments to the instance's peer, under its entry's handler. */
	static void dispatch (java.lang.Object instance, java.lang.Object[] arguments)
	{
		java.lang.StackTraceElement caller = new java.lang.Throwable ().getStackTrace () [1];
		// The call is recorded here instead of running any managed code.
		TypeManager.peer (instance).calls ().add (new TypeManager.Call (handlers.get (caller.getClassName () + "." + caller.getMethodName ()), java.util.Arrays.asList (arguments)));
	}
}
