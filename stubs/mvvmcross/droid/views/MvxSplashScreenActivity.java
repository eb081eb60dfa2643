// Stand-in for the MVVM framework's splash screen wrapper (not served by any registry); see README.
package mvvmcross.droid.views;

public class MvxSplashScreenActivity extends android.app.Activity
{
}
