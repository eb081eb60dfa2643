/*
 * Activity that forwards onCreate, onStart, onResume, onStop and onDestroy each to a matching
 * native method bound through the mono runtime. The static block registers the class along with
 * these five handlers. The constructor activates the managed peer only when the runtime class is
 * exactly this one, so subclasses are not activated here. refList keeps objects added for the
 * managed side reachable until monodroidClearReferences empties it.
 */
package md577f5f4885223c653be1de49f44c37796;

public class MvxFormsApplicationActivity
	extends md5b60ffeb829f638581ab2bb9b1a7f4f3f.FormsApplicationActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onStop:()V:GetOnStopHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"";
		mono.android.Runtime.register ("CaryaGroup.MyDealer.Droid.MvxFormsApplicationActivity, me.myguest.mydealer, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", MvxFormsApplicationActivity.class, __md_methods);
	}


	public MvxFormsApplicationActivity () throws java.lang.Throwable
	{
		super ();
		if (getClass () == MvxFormsApplicationActivity.class)
			mono.android.TypeManager.Activate ("CaryaGroup.MyDealer.Droid.MvxFormsApplicationActivity, me.myguest.mydealer, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);


	public void onStart ()
	{
		n_onStart ();
	}

	private native void n_onStart ();


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onStop ()
	{
		n_onStop ();
	}

	private native void n_onStop ();


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	/**
	 * Created on the first add, so clearing before any add does nothing; clearing keeps the list
	 * for reuse.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
