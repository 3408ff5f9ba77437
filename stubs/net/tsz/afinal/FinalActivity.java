/*
 * Stand-in for afinal's FinalActivity: the afinal library is not served by any registry here.
 * BaseActivity only extends it, so it is a plain Activity.
 */
package net.tsz.afinal;

import android.app.Activity;

public class FinalActivity extends Activity {
}
