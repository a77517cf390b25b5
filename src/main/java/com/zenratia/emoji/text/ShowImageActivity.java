package com.zenratia.emoji.text;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Shows the saved image whose file path comes in the "path" extra. Back finishes it.
 */
public class ShowImageActivity extends AppCompatActivity {
    /**
     * Set in onCreate, so EditorActivity can finish the viewer when it opens My Work anew.
     */
    public static Activity show_image_activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        show_image_activity = this;

        ImageView img_show = findViewById(R.id.img_show);
        img_show.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
    }
}
