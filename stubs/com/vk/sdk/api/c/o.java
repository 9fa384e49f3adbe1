// Stand-in for the VK Android SDK's VKApiVideo (obfuscated api.c.o): d(params) is video.save.
package com.vk.sdk.api.c;

import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.j;

public class o {
    public VKRequest d(j params) {
        return new VKRequest("video.save", params);
    }
}
