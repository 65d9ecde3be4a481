package com.bloomfield.mupdfdemo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for MuPDF's viewer activity (a PDF renderer, not rebuilt): it shows the name and the
 * path it was started with.
 */
public class MuPDFActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(getIntent().getStringExtra("name") + "\n" + getIntent().getData().getPath());
        setContentView(text);
    }
}
