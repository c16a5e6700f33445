/*
 * Stores a static reference to the application object and installs a StrictMode VM policy with no
 * checks enabled when the object is constructed.
 */
package co.com.briralin;

import android.app.Application;
import android.os.StrictMode;

public class MyApplication extends Application {

    private static MyApplication instance;

    public MyApplication() {
        instance = this;
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder()
                .build();
        StrictMode.setVmPolicy(policy);
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
