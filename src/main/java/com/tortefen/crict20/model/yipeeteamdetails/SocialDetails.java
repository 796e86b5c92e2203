/*
 * Wraps the social_platform JSON array as a list of SocialPlatform, left null by Gson when the key
 * is absent; the setter stores the given list reference without copying it.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialDetails {

	@SerializedName("social_platform")
	public List<SocialPlatform> socialPlatform = null;

	public List<SocialPlatform> getSocialPlatform() {
		return socialPlatform;
	}

	public void setSocialPlatform(List<SocialPlatform> socialPlatform) {
		this.socialPlatform = socialPlatform;
	}

}
