package fjyj.mvp;

/**
 * Settings of the HTTP layer. baseUrl is the app server's address; the system property
 * "app.server.url" points the app at another server. imgUrl is the host that serves uploaded files
 * (system property "app.img.url"). wxApiUrl is WeChat's API host (the property "wx.api.url" points
 * the WeChat sign-in at another one).
 */
public class MvpConfig {
    public static String baseUrl = System.getProperty("app.server.url", "https://api.app.example/app-server/");
    public static String imgUrl = System.getProperty("app.img.url", "https://img.app.example");
    public static String wxApiUrl = System.getProperty("wx.api.url", "https://api.weixin.qq.com/");
    //连接超时，秒
    public static int timeOut = 30;
}
