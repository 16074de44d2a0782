/*
 * The launcher screen. Each button starts its activity through NavigationUtil, which uses the
 * tapped view's context. 'Create' opens ImagePickerClass without EXTRA_FROM_OUTPUT, so Done there
 * goes on to a new preview. 'My Album' opens the album.
 */
package com.ellador.eyephotomaker.FirstPackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ellador.eyephotomaker.Activities.ImagePickerClass;
import com.ellador.eyephotomaker.Activities.MyAlbumClass;
import com.ellador.eyephotomaker.R;

import navigation.NavigationUtil;

/**
 * The launcher screen: 'Create' starts a slideshow from chosen photos, 'My Album' shows the videos.
 */
public class SplashPage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_page);
        findViewById(R.id.btnCreate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // No extra is added, so the picker's limitEnabled stays false.
                NavigationUtil.start(view, new Intent(SplashPage.this, ImagePickerClass.class));
            }
        });
        findViewById(R.id.btnAlbum).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // This screen stays on the back stack under either activity.
                NavigationUtil.start(view, new Intent(SplashPage.this, MyAlbumClass.class));
            }
        });
    }
}
