/*
 * Turns a click in the submit-content popup into one of two ways of choosing media: taking a
 * camera photo or launching the popup's media picker. The constructor's action value picks the
 * branch, and the popup provides permission checks, the target file and result handling.
 */
package app.submit;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.baronservices.mobilemet.dialogs.SubmitContentPopup;
import com.baronservices.mobilemet.utils.images.ImagePickerUtilsKt;

import java.io.File;
import java.io.IOException;

public final class SubmitPopupClickListener implements View.OnClickListener {
    /**
     * Action 0 opens the camera; any other value, including negative ones, falls to the media
     * picker.
     */
    public final int action;
    public final SubmitContentPopup popup;

    public SubmitPopupClickListener(SubmitContentPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                if (popup.hasCameraPermission()) {
                    try {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        File file = popup.createImageFile();
                        // The camera app writes the photo to this content URI, which FileProvider
                        // builds for the file the popup just created.
                        intent.putExtra("output", FileProvider.getUriForFile(popup.getApplicationContext(), "com.wdtinc.android.KWTV.provider", file));
                        // This flag gives the camera app read access
                        // to the URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Android delivers the capture result to the popup under request code 101.
                        popup.startActivityForResult(intent, 101);
                        return;
                    } catch (IOException e) {
                        Log.e("BaronWx:UGC", "Failed to start camera app", e);
                        Toast.makeText(popup, "Failed to start camera app!", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    // This click only asks for permission; the camera does not open on it.
                    popup.requestCameraPermission();
                    return;
                }
            default:
                popup.pickMediaLauncher.launch(ImagePickerUtilsKt.getMediaRequest());
                return;
        }
    }
}
