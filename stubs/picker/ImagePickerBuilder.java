/*
 * Stand-in for the image picker library (picker.ImagePickerBuilder, not served): starts
 * ImagePickerActivity, which lets the user choose images and returns them under "ImageBeans".
 */
package picker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePickerBuilder {

    private final Intent mIntent = new Intent();

    public ImagePickerBuilder setMultiSelect(boolean multiSelect) {
        mIntent.putExtra(ImagePickerActivity.EXTRA_MULTI, multiSelect);
        return this;
    }

    public ImagePickerBuilder setCrop(boolean crop) {
        mIntent.putExtra(ImagePickerActivity.EXTRA_CROP, crop);
        return this;
    }

    /** Crop aspect aspectX:aspectY, output outputX x outputY pixels (0: the cropped size). */
    public ImagePickerBuilder setCropSize(int aspectX, int aspectY, int outputX, int outputY) {
        mIntent.putExtra(ImagePickerActivity.EXTRA_CROP_SIZE, new int[]{aspectX, aspectY, outputX, outputY});
        return this;
    }

    public void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(mIntent.setClass(fragment.requireContext(), ImagePickerActivity.class), requestCode);
    }
}
