// Stand-in for the managed runtime's binding (the runtime itself is a host this machine lacks); see README.
// It binds each wrapper's n_ methods through runtime.c, and a routed call does what a managed
// override that calls its base does: it logs the call and runs the Java superclass method.
package mono.android;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime
{
	static final String TAG = "MonoRuntime";
	static final Map<Class<?>, String> managedTypes = new ConcurrentHashMap<> ();
	static final StackWalker walker = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static {
		// A JVM lets one class loader load one library file, so each loader loads its own copy.
		try {
			Path copy = Files.createTempFile ("monostub", ".so");
			copy.toFile ().deleteOnExit ();
			Files.copy (Paths.get (System.getProperty ("mono.stub.lib")), copy, StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.toString ());
		} catch (java.io.IOException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	private static native void bind (Class<?> type, String name, String signature);

	/** Binds each "name:JNI signature:handler" line's native method of type to the managed type. */
	public static void register (String managedType, Class<?> type, String methods)
	{
		managedTypes.put (type, managedType);
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":");
			bind (type, parts [0], parts [1]);
		}
		android.util.Log.i (TAG, "registered " + managedType + " for " + type.getName () + ": " + methods.trim ().replace ('\n', ' '));
	}

	/** Called from runtime.c by the n_ method that its caller's frame names; arg is null for ()V. */
	static void dispatch (Object self, Object arg) throws Throwable
	{
		StackWalker.StackFrame frame = walker.walk (s -> s.skip (1).findFirst ()).get ();
		Class<?> wrapper = frame.getDeclaringClass ();
		String name = frame.getMethodName ().substring (2);
		android.util.Log.i (TAG, "routed " + managedTypes.get (wrapper) + " " + name);
		MethodHandle base = MethodHandles.privateLookupIn (wrapper, MethodHandles.lookup ()).findSpecial (wrapper.getSuperclass (), name,
				MethodType.fromMethodDescriptorString (frame.getDescriptor (), wrapper.getClassLoader ()), wrapper);
		if (base.type ().parameterCount () == 1)
			base.invoke (self);
		else
			base.invoke (self, arg);
	}
}
