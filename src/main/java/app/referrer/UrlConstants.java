/*
 * Fixed server addresses: activity pages over HTTPS and plain HTTP, an ad backend, a file store,
 * and the terms-of-service and privacy pages.
 */
package app.referrer;

/**
 * 数据请求接口地址和其他服务器地址
 */

public class UrlConstants {

    public static final String URL_ACT = "https://act.site.example/";
    public static final String URL_ACT_HTTP = "http://t.act.site.example/";

    public static final String URL_ADT = "https://adt.backend.example/";

    public static final String URL_UFILE = "https://videochat-de.ge-fra.ufileos.com/";

    //使用条款、隐私协议
    public static final String URL_SERVICE = "https://site.example/html/service.html";
    public static final String URL_PRIVACY = "https://site.example/html/privacy.html";
}
