package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends BaseDrawable {
    public int cachedWidth = 0, cachedHeight = 0;
    public Path arrowPath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int newW = bounds.width();
        int newH = bounds.height();
        if (cachedWidth != newW || cachedHeight != newH) {
            //根据新的视图尺寸创建arrow path
            int tailWidth = 30 * newW / 225;
            arrowPath.reset();
            //左半边
            double angle = Math.PI / 4;
            float dLeft = (float) (tailWidth * Math.sin(angle));
            float dbLeft = (float) (tailWidth / Math.sin(angle));
            //顶点
            arrowPath.moveTo(newW / 2, newH);
            //左侧
            arrowPath.lineTo(0, newH/2);
            arrowPath.lineTo(dLeft, newH/2 - dLeft);
            arrowPath.lineTo(newW / 2 - tailWidth / 2, newH - dbLeft - tailWidth / 2);
            //尾巴
            arrowPath.lineTo(newW / 2 - tailWidth / 2, 0);
            arrowPath.lineTo(newW / 2 + tailWidth / 2, 0);
            //右侧
            arrowPath.lineTo(newW / 2 + tailWidth / 2, newH - dbLeft - tailWidth / 2);
            arrowPath.lineTo(newW - dLeft, newH/2 - dLeft);
            arrowPath.lineTo(newW, newH/2);

            arrowPath.close();
            cachedWidth = newW;
            cachedHeight = newH;
        }
        canvas.drawPath(arrowPath, paint);
    }
}
