/*
 * Shows one picture and makes it the wallpaper on a button press. The PATH_PICTURE extra holds a
 * decimal index into MainActivity.link, and Picasso loads that picture asynchronously, so the
 * click handler uses whatever bitmap the ImageView holds at that moment.
 */
package com.projeto.wallpapersproject;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.IOException;

public class ThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        ImageView imageView = findViewById(R.id.imageView);
        // A missing or non-numeric extra makes parseInt throw NumberFormatException.
        Picasso.with(this).load(MainActivity.link[Integer.parseInt(getIntent().getStringExtra("PATH_PICTURE"))]).into(imageView);

        findViewById(R.id.button).setOnClickListener(v -> {
            // Not loaded yet: no drawable.
            if (imageView.getDrawable() instanceof BitmapDrawable) {
                try {
                    WallpaperManager.getInstance(this).setBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap());
                    Toast.makeText(this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // An IOException is only logged; no toast appears.
                    Log.e("TAG", "setBitmap failed", e);
                }
            }
        });
    }
}
