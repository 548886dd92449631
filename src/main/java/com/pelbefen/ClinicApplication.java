package com.pelbefen;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up the image loader once at start, before any screen shows a picture.
 */
public class ClinicApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any displayImage call. The default configuration is built from this
        // application context.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
