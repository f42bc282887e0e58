// Stand-in for the AIHelp SDK: the user shown to support; its settings are accepted and dropped.
package net.aihelp.config;

public class UserConfig {
    public static class Builder {
        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setUserName(String userName) {
            return this;
        }

        public UserConfig build() {
            return new UserConfig();
        }
    }
}
