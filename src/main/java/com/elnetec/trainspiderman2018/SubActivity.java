/*
 * A splash screen that inherits all its behaviour from StartSplashActivity and adds nothing.
 */
package com.elnetec.trainspiderman2018;

import com.core.libsdk12.StartSplashActivity;

public class SubActivity extends StartSplashActivity {
}
