/*
 * Shows the privacy text as the activity's whole content, in a single TextView built in code with
 * no layout file.
 */
package com.elnevan.quranic_verses;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The privacy policy, opened from the options menu. */
public class Privacy_P extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.privacy_text);
        setContentView(text);
    }
}
