/*
 * Stand-in for the image picker library's picking screen (not served): the user chooses images
 * with the system's content chooser; each is cropped to the asked aspect (centred) and size, saved
 * as a JPEG in the cache, and returned as ImageBeans under "ImageBeans".
 */
package picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.yjmandroid.imagepicker.data.ImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class ImagePickerActivity extends Activity {

    static final String EXTRA_MULTI = "multi";
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_CROP_SIZE = "cropSize";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTI, false));
            startActivityForResult(Intent.createChooser(pick, null), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageBean> images = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                addImage(images, clip.getItemAt(i).getUri());
            }
            if (clip == null && data.getData() != null) {
                addImage(images, data.getData());
            }
        }
        setResult(images.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", images));
        finish();
    }

    private void addImage(ArrayList<ImageBean> images, Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return;
            }
            int[] size = getIntent().getIntArrayExtra(EXTRA_CROP_SIZE);
            if (getIntent().getBooleanExtra(EXTRA_CROP, false) && size != null && size[0] > 0 && size[1] > 0) {
                int w = Math.min(bitmap.getWidth(), bitmap.getHeight() * size[0] / size[1]);
                int h = w * size[1] / size[0];
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
                if (size[2] > 0 && size[3] > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, size[2], size[3], true);
                }
            }
            File file = new File(getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ImageBean bean = new ImageBean();
            bean.setPath(file.getPath());
            images.add(bean);
        } catch (Exception ignored) {
            // An image that cannot be read is left out.
        }
    }
}
