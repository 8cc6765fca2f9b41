/*
 * When created, adds twenty buttons, each as wide as its parent and as tall as its content, with a
 * solid background colour, to the llayout container.
 */
package com.misazo;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class TestScroll extends AppCompatActivity {
    LinearLayout layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testscroll);

        layout =findViewById(R.id.llayout);


        for (int i=1; i<=20; i++) {
            LinearLayout.LayoutParams lprams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            Button button = new Button(this);

            // The loop counter 1 to 20 becomes the view id, and the label reads it back, so the
            // seventh button shows button 7.
            button.setId(i);
            button.setText("button " + button.getId());
            button.setBackgroundColor(Color.rgb(70, 80, 90));
            layout.addView(button, lprams);
        }
    }
}
