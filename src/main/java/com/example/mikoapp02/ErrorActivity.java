/*
 * Displays the stack-trace text that CrashHandle passes under the "error" extra by setting it on
 * the one TextView of the error layout.
 */
package com.example.mikoapp02;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eror);
        TextView tv = findViewById(R.id.error_tv);
        String text = getIntent().getStringExtra("error");
        tv.setText(text);
    }
}
