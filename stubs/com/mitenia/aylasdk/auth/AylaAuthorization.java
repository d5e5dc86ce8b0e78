// Stand-in for the SDK's missing class AylaAuthorization: the tokens a sign-in gives.
package com.mitenia.aylasdk.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AylaAuthorization {
    @Expose @SerializedName("access_token") private String accessToken;
    @Expose @SerializedName("refresh_token") private String refreshToken;
    @Expose @SerializedName("expires_in") private int expiresIn;
    @Expose private String role;

    public AylaAuthorization(String accessToken, String refreshToken, int expiresIn, String role) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.role = role;
    }

    public String getAccessToken() { return accessToken; }
    public String getRefreshToken() { return refreshToken; }
    public int getExpiresIn() { return expiresIn; }
    public String getRole() { return role; }
}
