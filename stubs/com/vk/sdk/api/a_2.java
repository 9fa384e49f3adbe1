// Stand-in for the VK Android SDK's VKApi (obfuscated a_2): users(), friends() and wall().
package com.vk.sdk.api;

public class a_2 {

    /** users(): a(params) is users.get */
    public static Section a() {
        return new Section("users");
    }

    /** friends(): a(params) is friends.get */
    public static Section b() {
        return new Section("friends");
    }

    /** wall(): d(params) is wall.post */
    public static Section d() {
        return new Section("wall");
    }

    public static class Section {
        private final String name;

        Section(String name) {
            this.name = name;
        }

        /** get */
        public VKRequest a(j params) {
            return new VKRequest(name + ".get", params);
        }

        /** post */
        public VKRequest d(j params) {
            return new VKRequest(name + ".post", params);
        }
    }
}
