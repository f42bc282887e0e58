// Stand-in for the AIHelp SDK: when the FAQ page offers a conversation.
package net.aihelp.config.enums;

public enum ShowConversationMoment {
    ALWAYS
}
