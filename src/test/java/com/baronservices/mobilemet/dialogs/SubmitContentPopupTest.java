/*
 * Robolectric tests that click the popup's buttons and check the action of the intent each click
 * starts.
 */
package com.baronservices.mobilemet.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitContentPopupTest {
    private final SubmitContentPopup popup = Robolectric.setupActivity(SubmitContentPopup.class);

    /**
     * Index 0 is "Take photo" and 1 is "Choose media"; the LinearLayout is the first child of the
     * content view.
     */
    private String click(int button) {
        ViewGroup content = popup.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
        return shadowOf(popup).getNextStartedActivity().getAction();
    }

    @Test
    public void takePhotoAsksForTheCameraFirst() {
        // Without the camera permission, the first click asks for it instead of opening the
        // camera.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(0));
        shadowOf(popup.getApplication()).grantPermissions("android.permission.CAMERA");
        // Once the permission is granted, the same button starts image capture.
        assertEquals("android.media.action.IMAGE_CAPTURE", click(0));
    }

    @Test
    public void chooseMediaOpensThePicker() {
        assertEquals("android.provider.action.PICK_IMAGES", click(1));
    }
}
