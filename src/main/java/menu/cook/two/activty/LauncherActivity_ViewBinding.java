/*
 * Binds the frame that LauncherActivity fills with the splash ad. A missing view fails with the
 * quoted field name, and unbind releases nothing.
 */
package menu.cook.two.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caipu.meish.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity activity, View source) {

        activity.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {}
}
