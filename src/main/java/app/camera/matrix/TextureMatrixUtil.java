/*
 * Composes a caller's texture transform with a translate, rotate and scale matrix from a
 * TransformInfo, after stretching one axis of that scale and offset by the inverse of the texture
 * matrix's own scale. It returns a new array.
 */
package app.camera.matrix;

import android.graphics.PointF;
import android.opengl.Matrix;

import androidx.annotation.NonNull;

import app.codec.TransformInfo;

public class TextureMatrixUtil {
    @NonNull
    public static float[] getTransformMatrix(@NonNull float[] textureTransform, @NonNull TransformInfo transformInfo) {
        float scale1 = 1f;
        float scale2 = 1f;
        // A zero element 0 selects the landscape case, which reads the factor from element 4 and
        // applies it to the y axis. Otherwise element 0 feeds the x axis: for example, 0.5 gives
        // scale1 of 2.
        boolean isLandscape = textureTransform[0] == 0;
        if (isLandscape) {
            scale2 /= Math.abs(textureTransform[4]);
        } else {
            scale1 /= Math.abs(textureTransform[0]);
        }

        float scaleW = transformInfo.scale.x;
        float scaleH = transformInfo.scale.y;
        if (isLandscape) {
            scaleH *= scale2;
        } else {
            scaleW *= scale1;
        }

        // Maps a 0..1 center to -1..1 with y flipped, so (0.5, 0.5) becomes (0, 0).
        float transX = transformInfo.center.x * 2 - 1;
        float transY = 1 - transformInfo.center.y * 2;
        if (isLandscape) {
            transY *= scale2;
        } else {
            transX *= scale1;
        }

        float[] cropScaleRotateMatrix = new float[16];
        Matrix.setIdentityM(cropScaleRotateMatrix, 0);
        Matrix.translateM(cropScaleRotateMatrix, 0, transX, transY, 0);
        Matrix.rotateM(cropScaleRotateMatrix, 0, transformInfo.rotation, 0, 0, 1);
        Matrix.scaleM(cropScaleRotateMatrix, 0, scaleW, scaleH, 1);

        float[] dst = new float[16];
        Matrix.multiplyMM(dst, 0, textureTransform, 0, cropScaleRotateMatrix, 0);
        return dst;
    }
}
