// Stand-in for the SDK's missing class AmazonAuth: the tokens Amazon's token endpoint answers with.
package com.mitenia.aylasdk.applinking;

import com.google.gson.annotations.SerializedName;

public class AmazonAuth {
    @SerializedName("access_token") private String accessToken;
    @SerializedName("refresh_token") private String refreshToken;
    @SerializedName("token_type") private String tokenType;
    @SerializedName("expires_in") private int expiresIn;

    public String getAccessToken() { return accessToken; }
    public String getRefreshToken() { return refreshToken; }
    public String getTokenType() { return tokenType; }
    public int getExpiresIn() { return expiresIn; }
}
