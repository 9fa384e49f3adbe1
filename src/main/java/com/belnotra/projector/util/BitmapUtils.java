/*
 * Returns a new bitmap rotated by the given angle in degrees with filtered resampling, and logs
 * the source size at error level.
 */
package com.belnotra.projector.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import com.orhanobut.logger.Logger;

public class BitmapUtils {

    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Logger.e("W:" + source.getWidth() + " H:" + source.getHeight());
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
