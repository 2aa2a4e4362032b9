/*
 * Application entry point. onCreate publishes the instance in a static field, registers ARouter's
 * route tables by reflection, and then initialises ARouter. The tables are registered before
 * ARouter.init, so they are in place when initialisation starts.
 */
package com.fwlst.lib_base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * The application. Callers read the instance both as {@code BaseApp.application} and
 * {@code BaseApp.getApplication()}.
 */
public class BaseApp extends Application {
    public static Application application;

    /** Route tables of arouter-compiler (module "app") and of arouter-api itself. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code that runs during route registration or ARouter setup can already read
        // it.
        application = this;
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * There is no dex for ARouter to scan here, so the route tables are registered the way
     * arouter-register's build plugin does it: LogisticsCenter.register(className) for each.
     */
    private static void registerRoutes() {
        try {
            // register is not public, so it is looked up and opened by reflection. If it cannot be
            // found, the wrapping below makes startup fail.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                try {
                    // Loading the class confirms the table exists before it is registered.
                    Class.forName(table);
                } catch (ClassNotFoundException e) {
                    continue; // like the plugin, only the tables that the build made
                }
                // register is static, so the receiver is null.
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
