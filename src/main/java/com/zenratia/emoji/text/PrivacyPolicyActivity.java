package com.zenratia.emoji.text;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the app's privacy policy, shipped as a string resource. Back finishes it.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
