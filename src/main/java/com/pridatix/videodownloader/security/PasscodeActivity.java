/*
 * Shows the passcode screen and reads two security settings from the launching intent into fields.
 * It then attaches a PasscodeResultListener, built with this activity, to the PasscodeView. The
 * static accessors expose those fields to code outside this package.
 */
package com.pridatix.videodownloader.security;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.service.passcode.PasscodeView;

import unnamed.PasscodeResultListener;

public class PasscodeActivity
  extends AppCompatActivity
{
  private int openSecurity;
  private boolean stateSecurity;
  
  // Accessors for the passcode listener, which lives outside this package.
  public static int getOpenSecurity(PasscodeActivity activity)
  {
    return activity.openSecurity;
  }
  
  public static boolean isStateSecurity(PasscodeActivity activity)
  {
    return activity.stateSecurity;
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_passcode);
    // Missing extras fall back to false and 0, and both fields are set before the listener is
    // created.
    stateSecurity = getIntent().getBooleanExtra("state_securiy", false);
    openSecurity = getIntent().getIntExtra("open_security", 0);
    ((PasscodeView)findViewById(R.id.passcodeView)).listener = new PasscodeResultListener(this);
  }
}
