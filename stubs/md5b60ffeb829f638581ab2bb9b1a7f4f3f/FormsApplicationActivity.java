// Stand-in for the UI framework's activity wrapper (not served by any registry); see README.
package md5b60ffeb829f638581ab2bb9b1a7f4f3f;

public class FormsApplicationActivity extends android.app.Activity
{
}
