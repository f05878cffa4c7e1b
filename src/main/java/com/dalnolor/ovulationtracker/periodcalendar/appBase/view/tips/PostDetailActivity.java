/*
 * Reads the post from three intent string extras, "title", "description" and "postImage", so
 * whatever starts this screen must put them under those keys. A missing extra is null, which
 * leaves its text view empty, and Glide loads the image URL asynchronously into the image view.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.tips;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dalnolor.ovulationtracker.periodcalendar.R;

/**
 * Shows one tips post: the title, image and description it is started with.
 */
public class PostDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        ((TextView) findViewById(R.id.post_detail_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.post_detail_description)).setText(getIntent().getStringExtra("description"));
        Glide.with(this).load(getIntent().getStringExtra("postImage")).into((ImageView) findViewById(R.id.post_detail_img));
    }
}
