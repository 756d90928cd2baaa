package com.quavinia.fusion.common.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.JsonUtil;

import timber.log.Timber;

/**
 * Parcelable pair of token and secret. The JSON that toString produces is what the String
 * constructor parses, so both sides must keep the same field names.
 */
@ExcludeFromProguard
public class AuthInfos implements Parcelable {
    private final String token;
    private final String secret;

    /**
     * Null or empty input throws IllegalArgumentException before any parsing. Otherwise the JSON
     * is parsed into a temporary instance and its two fields are copied.
     */
    public AuthInfos(@NonNull String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            throw new IllegalArgumentException("JSON string cannot be null");
        }

        AuthInfos authInfos = JsonUtil.fromJson(jsonStr, AuthInfos.class);
        this.token = authInfos.getToken();
        this.secret = authInfos.getSecret();
    }

    public AuthInfos(String authToken, String secret) {
        this.token = authToken;
        this.secret = secret;
    }

    public String getToken() {
        return this.token;
    }

    public String getSecret() {
        return secret;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthInfos)) return false;

        AuthInfos authInfos = (AuthInfos) other;
        return TextUtils.equals(this.secret, authInfos.secret) && TextUtils.equals(this.token, authInfos.token);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, and the two hashes are combined with the usual 31
        // multiplier.
        int result = token != null ? token.hashCode() : 0;
        result = 31 * result + (secret != null ? secret.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // If serialization fails, this logs and returns an empty string instead of throwing.
        try {
            return JsonUtil.toJson(this);
        }
        catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while converting auth message to json.");
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Token is written first, then secret; the Parcel constructor must read them in this same
        // order.
        dest.writeString(this.token);
        dest.writeString(this.secret);
    }

    public AuthInfos(Parcel in) {
        this.token = in.readString();
        this.secret = in.readString();
    }

    public static final Parcelable.Creator<AuthInfos> CREATOR = new Parcelable.Creator<AuthInfos>() {
        @Override
        public AuthInfos createFromParcel(Parcel source) {
            return new AuthInfos(source);
        }

        @Override
        public AuthInfos[] newArray(int size) {
            return new AuthInfos[size];
        }
    };
}
