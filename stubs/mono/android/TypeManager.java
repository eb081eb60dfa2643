// Stand-in for the managed runtime's type manager; see README. It has no managed peers to create.
package mono.android;

public class TypeManager
{
	/** Logs that instance is activated as the managed type typeName. */
	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		android.util.Log.i (Runtime.TAG, "activated " + typeName + " for " + instance.getClass ().getName ());
	}
}
