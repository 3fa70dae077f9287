package unnamed

/**
 * The onboarding state, stored across launches: the guide first, then the terms are done; the
 * purchase and language states come from notifications and sort after them.
 */
object AdHelper {
    private const val KEY_STATE = "onboarding_state"

    @JvmField
    var languageState = 3

    fun stateGuide(): Int = 0
    fun stateTerms(): Int = 1
    fun statePurchase(): Int = 2

    fun getState(): Int = PrefsStore.getLong(KEY_STATE, stateGuide().toLong()).toInt()

    fun setState(state: Int) = PrefsStore.putLong(KEY_STATE, state.toLong())

    // Until the guide is finished the launch goes through the terms flow.
    fun shouldShowTerms(): Boolean = getState() < stateTerms()
}
