// Stand-in for the SDK's missing class AylaRegistrationCandidate: a device to be registered to the user.
package com.mitenia.aylasdk.setup;

public class AylaRegistrationCandidate {
    private String dsn;
    private String lanIp;
    private String setupToken;
    private String registrationType;
    private String latitude;
    private String longitude;

    public String getDsn() { return dsn; }
    public void setDsn(String dsn) { this.dsn = dsn; }
    public String getLanIp() { return lanIp; }
    public void setLanIp(String lanIp) { this.lanIp = lanIp; }
    public String getSetupToken() { return setupToken; }
    public void setSetupToken(String setupToken) { this.setupToken = setupToken; }
    public String getRegistrationType() { return registrationType; }
    public void setRegistrationType(String registrationType) { this.registrationType = registrationType; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
}
