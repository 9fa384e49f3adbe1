package com.belnotra.projector.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtils {

    /**
     * Rotates about the origin. createBitmap sizes the output to the rotated bounds, so 90 degrees
     * swaps width and height.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        com.g.a.c_2.b("W:" + source.getWidth() + " H:" + source.getHeight(), new Object[0]);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
