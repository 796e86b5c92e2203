/*
 * One social link read by Gson from the social_platform_id, social_platform_name and
 * social_platform_url keys, each kept as a raw string. The URL is stored exactly as received and
 * is neither checked nor parsed here, so callers that open it must handle a null or malformed
 * value.
 */
package com.tortefen.crict20.model.yipeeteams;

import com.google.gson.annotations.SerializedName;

public class SocialDetail {

    @SerializedName("social_platform_id")
    public String socialPlatformId;
    @SerializedName("social_platform_name")
    public String socialPlatformName;
    @SerializedName("social_platform_url")
    public String socialPlatformUrl;

    public String getSocialPlatformId() {
        return socialPlatformId;
    }

    public void setSocialPlatformId(String socialPlatformId) {
        this.socialPlatformId = socialPlatformId;
    }

    public String getSocialPlatformName() {
        return socialPlatformName;
    }

    public void setSocialPlatformName(String socialPlatformName) {
        this.socialPlatformName = socialPlatformName;
    }

    public String getSocialPlatformUrl() {
        return socialPlatformUrl;
    }

    public void setSocialPlatformUrl(String socialPlatformUrl) {
        this.socialPlatformUrl = socialPlatformUrl;
    }

}
