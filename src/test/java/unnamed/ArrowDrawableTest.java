/*
 * Draws ArrowDrawable into bitmaps the size of its bounds and samples pixels to check the arrow's
 * shape. It also checks that the drawable recomputes its cached width when the bounds change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArrowDrawableTest {

    @Test
    public void drawsADownwardArrowInsideItsBounds() {
        ArrowDrawable arrow = new ArrowDrawable();
        arrow.paint.setColor(Color.RED);
        arrow.setBounds(0, 0, 225, 200);
        Bitmap bitmap = Bitmap.createBitmap(225, 200, Bitmap.Config.ARGB_8888);
        arrow.draw(new Canvas(bitmap));

        // x 112 is the middle of the 225-pixel width; the tail is at the top and the tip at the
        // bottom, so the arrow points down.
        assertEquals(Color.RED, bitmap.getPixel(112, 5));     // the tail
        assertEquals(Color.RED, bitmap.getPixel(112, 195));   // near the tip
        assertEquals(Color.RED, bitmap.getPixel(10, 100));    // the left wing
        assertEquals(0, bitmap.getPixel(5, 5));               // outside the arrow
        assertEquals(0, bitmap.getPixel(220, 195));
        assertEquals(225, arrow.cachedWidth);

        arrow.setBounds(0, 0, 90, 80);
        arrow.draw(new Canvas(Bitmap.createBitmap(90, 80, Bitmap.Config.ARGB_8888)));
        // Drawing at new bounds replaces the cached width instead of keeping 225.
        assertNotEquals(225, arrow.cachedWidth);
    }
}
