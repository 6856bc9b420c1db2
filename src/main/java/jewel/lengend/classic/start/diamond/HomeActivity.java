/*
 * Entry activity that adds nothing to the StartSplashActivity it extends.
 */
package jewel.lengend.classic.start.diamond;

import com.core.libsdk12.StartSplashActivity;

public class HomeActivity extends StartSplashActivity {
}
