/*
 * Reads the display metrics of the given context. Express sizes are in dp, found by dividing
 * pixels by density, and image sizes are in raw pixels; for example, 1080 px wide at density 3
 * gives 360 dp.
 */
package menu.cook.two.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 广告尺寸: express 尺寸为 dp, image 尺寸为 px
 */
public class AdScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getExpressWidth(Context context) {
        DisplayMetrics dm = metrics(context);
        return dm.widthPixels / dm.density;
    }

    public static int getImageWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getImageHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getExpressHeight(Context context, int imageHeightPx) {
        return imageHeightPx / metrics(context).density;
    }
}
