// Stand-in for AndroidX Ads identifier's AdvertisingIdInfo (see AdvertisingIdClient). The tree's
// obfuscated copy (androidx/ads/identifier/c_2, an AutoValue class whose generated half is missing)
// stays out of the build; its getter b() (the id) is kept under that name.
package androidx.ads.identifier;

public class AdvertisingIdInfo {

    private final String id;

    AdvertisingIdInfo(String id) {
        this.id = id;
    }

    public String b() {
        return id;
    }
}
