// Stand-in for the managed runtime's interface (not served by any registry); see README.
package mono.android;

/**
 * A Java peer of a managed object. The runtime hands it objects to keep reachable.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
