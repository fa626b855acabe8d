package com.elnotro.android.pei.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Intents for taking a photo with the camera app and for picking one from the gallery.
 */
public class CameraIntentFactory {

    /**
     * The camera app writes the photo to the given file.
     */
    public static Intent createCaptureIntent(File output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        return intent;
    }

    /**
     * The picked image comes back as the result's data URI.
     */
    public static Intent pickImageIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
}
