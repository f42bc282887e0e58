// Stand-in for the AIHelp SDK: the conversation entry the app asks for.
package net.aihelp.config.enums;

public enum ConversationIntent {
    BOT_SUPPORT
}
