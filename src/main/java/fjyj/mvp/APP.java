package fjyj.mvp;

import android.app.Application;

/**
 * Holds the running Application, set once by the app when it starts.
 */
public class APP {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
