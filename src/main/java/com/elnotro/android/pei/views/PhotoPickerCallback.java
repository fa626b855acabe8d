/*
 * Receives the outcome of a photo pick: one file path from the camera, or a list of chosen image
 * paths.
 */
package com.elnotro.android.pei.views;

import java.util.List;

public interface PhotoPickerCallback{
    void onPhotoTaken(String path);
    void onImagesSelected(List<String> paths);
}
