/*
 * Acts only as a launcher: on creation it starts ScreenCheckerActivity and then finishes itself,
 * so pressing back there does not return here.
 */
package com.akexorcist.checkscreen;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.screenchecker.ScreenCheckerActivity;

public final class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ScreenCheckerActivity.class));
        finish();
    }
}
