// Stand-in for the AIHelp SDK: a conversation config; its settings are accepted and dropped.
package net.aihelp.config;

import net.aihelp.config.enums.ConversationIntent;

public class ConversationConfig {
    public static class Builder {
        public Builder setConversationIntent(ConversationIntent intent) {
            return this;
        }

        public Builder setAlwaysShowHumanSupportButtonInBotPage(boolean always) {
            return this;
        }

        public ConversationConfig build() {
            return new ConversationConfig();
        }
    }
}
