/*
 * Notice screen that shows the message passed in the android_text extra. Text containing an http:
 * or https: scheme is loaded as a remote image with Picasso, and any other text is shown as plain
 * text. Back closes the screen through AppUtils and ignores any exception.
 */
package com.misazo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.essentialClass.AppUtils;
import com.squareup.picasso.Picasso;

public class ShutDown extends AppCompatActivity {

    String message;
    ImageView imageView;
    TextView textView;

    @Override
    public void onBackPressed()
    {

        try {
            AppUtils.closeActivity(ShutDown.this);
        }
        catch (Exception e){}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shutdown);

        // Extras are read only on a fresh start; after recreation from saved state message stays
        // null and the text view is given null, showing nothing.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras != null) {
                message = extras.getString("android_text");
            }
        }

        textView=findViewById(R.id.text_t);
        imageView=findViewById(R.id.imageView);
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);

        // a link is shown as an image, anything else as text
        if(message != null && (message.contains("http:") || message.contains("https:"))){
            imageView.setVisibility(View.VISIBLE);
            // The placeholder shows while loading, and noimage replaces it if the load fails.
            Picasso.get().load(message)
                    .placeholder(R.drawable.imageloading)
                    .error(R.drawable.noimage)
                    .into(imageView);
        }
        else{
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }

    }
}
