package com.example.mikoapp02;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mikoapp02.data.Util;

/**
 * Replays the opening video; at its end, or on back, returns result 2 with the "playing" it was
 * given, so MainActivity knows whether to start the BGM again.
 */
public class OpeningActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        Util.hideSystemUI(this);
        VideoView videoView = findViewById(R.id.opening_vv);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.extramsg));
        videoView.setOnCompletionListener(mp -> back());
        videoView.start();
    }

    private void back() {
        Intent intent = new Intent();
        intent.putExtra("playing", getIntent().getBooleanExtra("playing", false));
        setResult(2, intent);
        finish();
    }
}
