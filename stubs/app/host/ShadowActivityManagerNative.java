// Stand-in for the platform's activity manager (the host's, not rebuilt): a Robolectric shadow of
// android.app.ActivityManagerNative whose getDefault() keeps the system configuration and lets only
// an app holding CHANGE_CONFIGURATION replace it, as a device does.
package app.host;

import android.Manifest;
import android.app.ActivityThread;
import android.app.IActivityManager;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(className = "android.app.ActivityManagerNative", isInAndroidSdk = false)
public class ShadowActivityManagerNative {

    private static Configuration systemConfiguration;

    @Implementation
    protected static IActivityManager getDefault() {
        // Unlike the platform, every other call, toString and hashCode included, returns null, so
        // a primitive-returning method throws NullPointerException, and an update is only stored,
        // never pushed to running apps.
        return (IActivityManager) Proxy.newProxyInstance(IActivityManager.class.getClassLoader(),
                new Class<?>[] {IActivityManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getConfiguration":
                            return new Configuration(systemConfiguration != null
                                    ? systemConfiguration : Resources.getSystem().getConfiguration());
                        case "updatePersistentConfiguration":
                            if (ActivityThread.currentApplication().checkCallingOrSelfPermission(
                                    Manifest.permission.CHANGE_CONFIGURATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                throw new SecurityException("Requires "
                                        + Manifest.permission.CHANGE_CONFIGURATION);
                            }
                            systemConfiguration = new Configuration((Configuration) args[0]);
                            return null;
                        default:
                            return null;
                    }
                });
    }

    @Resetter
    public static void reset() {
        systemConfiguration = null;
    }
}
