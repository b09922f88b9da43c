package com.drarofen.movies.videos.songs.yashmovies;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

/** Glide decodes on its own threads and delivers on the main looper: idle it until the view has its image. */
class Images {
    static Drawable drawn(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }
}
