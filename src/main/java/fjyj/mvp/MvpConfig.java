package fjyj.mvp;

/**
 * Settings of the HTTP layer. baseUrl is the app server's address; the system property
 * "app.server.url" points the app at another server.
 */
public class MvpConfig {
    public static String baseUrl = System.getProperty("app.server.url", "https://api.app.example/app-server/");
    //连接超时，秒
    public static int timeOut = 30;
}
