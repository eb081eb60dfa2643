// Stand-in for the managed runtime's package manager; see README.
package mono;

public class MonoPackageManager
{
	static android.content.Context context;

	/**
	 * Keeps the application's context and registers the application's class from its public
	 * __md_methods, since that wrapper has no register call of its own.
	 */
	public static void setContext (android.content.Context context)
	{
		MonoPackageManager.context = context;
		Class<?> type = context.getClass ();
		try {
			mono.android.Runtime.register (type.getName (), type, (String) type.getField ("__md_methods").get (null));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException (e);
		}
	}
}
