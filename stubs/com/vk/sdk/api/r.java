// Stand-in for the VK Android SDK's VKRequest.VKProgressType (obfuscated r).
package com.vk.sdk.api;

public enum r {
    Download, Upload
}
