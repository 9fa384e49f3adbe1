// Stand-in for the VK Android SDK's VKApi (sign-in and social API service, not rebuilt).
package com.vk.sdk.api;

public class VKApi extends a_2 {
}
