package app.award.dialog

/**
 * What a round of the phrase game leads to: the dialog MainFragment.showPicker queues (VERSION: the tips dialog
 * after a wrong answer, AWARD: the award dialog, NONE: no dialog).
 */
enum class PhraseKeys {
    NONE,
    VERSION,
    AWARD,
}
