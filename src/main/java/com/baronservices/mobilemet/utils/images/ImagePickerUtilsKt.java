/*
 * Builds a picker request with the builder's default media type.
 */
package com.baronservices.mobilemet.utils.images;

import androidx.activity.result.PickVisualMediaRequest;

public final class ImagePickerUtilsKt {
    public static PickVisualMediaRequest getMediaRequest() {
        return new PickVisualMediaRequest.Builder().build();
    }
}
