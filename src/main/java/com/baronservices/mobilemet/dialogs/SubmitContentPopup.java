/*
 * Shows a popup with a "Take photo" and a "Choose media" button, giving each button's click
 * listener this activity and the button's position. The activity also offers the pieces those
 * clicks can use: a camera permission check and request, a temp JPEG file in the cache directory,
 * and a media picker launcher whose result is stored in mediaUri.
 */
package com.baronservices.mobilemet.dialogs;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.submit.SubmitPopupClickListener;

import java.io.File;
import java.io.IOException;

public class SubmitContentPopup extends ComponentActivity {
    public Uri mediaUri;
    /**
     * Registered in a field initializer so it happens before the activity starts, which
     * registerForActivityResult requires; mediaUri is null when the picker returns nothing.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> mediaUri = uri);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        for (String label : new String[]{"Take photo", "Choose media"}) {
            Button button = new Button(this);
            button.setText(label);
            // The child count is read before addView, so "Take photo" gets 0 and "Choose media"
            // gets 1.
            button.setOnClickListener(new SubmitPopupClickListener(this, layout.getChildCount()));
            layout.addView(button);
        }
        // The layout becomes the only child of android.R.id.content, which the test relies on.
        getWindow().setContentView(layout);
    }

    public boolean hasCameraPermission() {
        return checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public void requestCameraPermission() {
        requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
    }

    public File createImageFile() throws IOException {
        // The name gets a generated part between "UGC_" and ".jpg"; IOException is thrown if the
        // file cannot be created.
        return File.createTempFile("UGC_", ".jpg", getCacheDir());
    }
}
