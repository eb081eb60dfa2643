/*
 * Runs the app's generated wrapper classes under Robolectric with the stub runtime and checks them
 * through its "MonoRuntime" log. TypeManager.Activate writes "activated <managed type> for <Java
 * class>" lines, and Runtime.dispatch writes "routed <managed type> <method>" lines. logs returns
 * what follows a given prefix, in logging order, so each test asserts which lifecycle calls
 * reached the runtime and in what order. The last test checks that IGCUserPeer references keep
 * objects reachable until they are cleared.
 */
package md577f5f4885223c653be1de49f44c37796;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import md543324d9cadd07e88f0de3b2e965c71aa.MvxNavigationActivity;
import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's wrappers as Robolectric, with the runtime stand-in in stubs/, runs them. */
@RunWith(RobolectricTestRunner.class)
public class WrappersTest
{
    /**
     * Appended to every managed type name; the log prefixes must match it character for character.
     */
    static final String ASSEMBLY = ", me.myguest.mydealer, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";
    static final String SPLASH = "CaryaGroup.MyDealer.Droid.SplashScreen" + ASSEMBLY;

    /** The rest of each stand-in log line that starts with prefix. */
    static List<String> logs(String prefix) {
        List<String> rest = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MonoRuntime"))
            if (item.msg.startsWith(prefix))
                rest.add(item.msg.substring(prefix.length()));
        return rest;
    }

    @Test
    public void appStartRoutesApplicationOnCreate() {
        assertEquals(MainApplication.class, RuntimeEnvironment.getApplication().getClass());
        // The application is MainApplication, and its onCreate is routed exactly once.
        assertEquals(List.of("onCreate"), logs("routed " + MainApplication.class.getName() + " "));
    }

    /** The README's start command: the activity that the manifest's launcher intent resolves to, set up. */
    @Test
    public void launcherStarts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the manifest and builds that class by name, so the
        // test follows the manifest rather than naming a class.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class)).setup().get();
        assertEquals(SplashScreen.class, activity.getClass());
        assertEquals(List.of(SplashScreen.class.getName()), logs("activated " + SPLASH + " for "));
        // SplashScreen is activated once as its own class, and only onCreate is routed although
        // setup also starts and resumes it.
        assertEquals(List.of("onCreate"), logs("routed " + SPLASH + " "));
    }

    @Test
    public void formsActivityRoutesLifecycleInOrder() {
        Robolectric.buildActivity(MvxFormsApplicationActivity.class).setup().pause().stop().destroy();
        String type = "CaryaGroup.MyDealer.Droid.MvxFormsApplicationActivity" + ASSEMBLY;
        assertEquals(List.of(MvxFormsApplicationActivity.class.getName()), logs("activated " + type + " for "));
        // The expected list has no onPause, although pause() runs between resume and stop.
        assertEquals(List.of("onCreate", "onStart", "onResume", "onStop", "onDestroy"), logs("routed " + type + " "));
    }

    @Test
    public void navigationActivityIsActivatedAndRouted() {
        Robolectric.buildActivity(MvxNavigationActivity.class).setup();
        String type = "CaryaGroup.MyDealer.Droid.MvvmCross.MvxNavigationActivity" + ASSEMBLY;
        assertEquals(List.of(MvxNavigationActivity.class.getName()), logs("activated " + type + " for "));
        assertEquals(List.of("onCreate"), logs("routed " + type + " "));
    }

    static class Splash extends SplashScreen
    {
        /**
         * Declares throws Throwable so the implicit super() call compiles against the SplashScreen
         * constructor.
         */
        Splash() throws Throwable {
        }
    }

    @Test
    public void subclassIsNotActivatedAsTheWrappersType() throws Throwable {
        new Splash();
        // A subclass instance must produce no activation line at all.
        assertEquals(List.of(), logs("activated "));
    }

    @Test
    public void peersKeepReferencesUntilCleared() throws Throwable {
        IGCUserPeer[] peers = { (MainApplication) RuntimeEnvironment.getApplication(), new SplashScreen(),
                new MvxFormsApplicationActivity(), new MvxNavigationActivity() };
        for (IGCUserPeer peer : peers) {
            WeakReference<Object> held = handOn(peer);
            System.gc();
            // While added, the object survives a collection through the peer's reference alone.
            assertNotNull(held.get());
            peer.monodroidClearReferences();
            // System.gc is only a request, so collection is retried up to 20 times before the
            // reference is checked.
            for (int i = 0; i < 20 && held.get() != null; i++)
                System.gc();
            assertNull(held.get());
        }
    }

    /**
     * Creating the object here leaves no strong reference in the test's own frame, so only the
     * peer keeps it alive.
     */
    static WeakReference<Object> handOn(IGCUserPeer peer) {
        Object obj = new Object();
        peer.monodroidAddReference(obj);
        return new WeakReference<>(obj);
    }
}
