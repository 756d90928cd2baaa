package sncf.oui.bot.multiplatform.model

enum class ChatInputMode {
    /**
     * Ordinals follow declaration order: Voice=0, Keyboard=1, Idle=2. Reordering changes them.
     */
    Voice, Keyboard, Idle
}
