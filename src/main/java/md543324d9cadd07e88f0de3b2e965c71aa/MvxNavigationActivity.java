/*
 * Android activity whose onCreate goes straight to a native method bound through the mono runtime.
 * The static block registers the class with the runtime. The constructor activates the managed
 * peer only for this exact class. refList holds objects for the managed side until cleared.
 */
package md543324d9cadd07e88f0de3b2e965c71aa;

public class MvxNavigationActivity
	extends md5b60ffeb829f638581ab2bb9b1a7f4f3f.FormsApplicationActivity
	implements
		mono.android.IGCUserPeer
{
	/**
	 * One entry per line: Java method name, its JNI signature, then the handler name it binds to.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("CaryaGroup.MyDealer.Droid.MvvmCross.MvxNavigationActivity, me.myguest.mydealer, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", MvxNavigationActivity.class, __md_methods);
	}


	public MvxNavigationActivity () throws java.lang.Throwable
	{
		super ();
		if (getClass () == MvxNavigationActivity.class)
			mono.android.TypeManager.Activate ("CaryaGroup.MyDealer.Droid.MvvmCross.MvxNavigationActivity, me.myguest.mydealer, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);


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
