package sncf.oui.bot.multiplatform.model

/**
 * The microphone is active only in LISTENING and SPEAKING; LOADING and SPEAKING both wait for a
 * bot reply, to a text or a voice request.
 */
enum class BotState {
    /**
     * On est en capacité de recevoir une requête texte
     * Le micro n'est pas actif et on n'attend pas de réponse
     */
    IDLE,

    /**
     * On est en capacité de recevoir une requête voice
     * Le micro est actif et on n'attend pas de speech
     */
    LISTENING,

    /**
     * On attend une réponse du bot relative à une requête texte
     * Le micro n'est pas actif
     */
    LOADING,

    /**
     * On attend une réponse du bot relative à une requête voice
     * Le micro est actif
     */
    SPEAKING,

    /**
     * Des instructions ont été envoyées à l'app hôte, qui a reçu le focus
     * Le micro n'est pas actif
     */
    DISPATCHING_DEEPLINK,

    /**
     * L'interface est sur le point de se fermer
     * Le micro n'est pas actif
     */
    CLOSING
}
