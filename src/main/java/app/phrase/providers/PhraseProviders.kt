/*
 * Holds two weighted pickers, each built lazily inside its own Lazy: one over decoded text labels
 * and one over PhraseKeys values. Each entry is added together with an integer weight.
 */
package app.phrase.providers

import app.startup2.WeightedPicker
import app.award.dialog.PhraseKeys
import app.util.text.codec.StringDecoder
import shared.text.codec.impl.KeyedStringDecoder

class PhraseProviders {

    // Weighted pickers, each built on first access.
    val labelListProvider: Lazy<WeightedPicker<String>> = lazy {
        WeightedPicker<String>().apply {
            add(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 78)), 10)
            add(WeightedPicker.Entry(KeyedStringDecoder.decode(byteArrayOf(), 242)), 10)
            add(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 36)), 20)
            add(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 3)), 20)
            // Label weights sum to 10 + 10 + 20 + 20 + 70 = 130, so this last entry carries 70 of
            // the 130.
            add(WeightedPicker.Entry(KeyedStringDecoder.decode(byteArrayOf(), 144)), 70)
        }
    }

    val itemListProvider: Lazy<WeightedPicker<PhraseKeys>> = lazy {
        WeightedPicker<PhraseKeys>().apply {
            // Key weights sum to 20 + 40 + 40 = 100, with PRIMARY holding 20 of them.
            add(WeightedPicker.Entry(PhraseKeys.PRIMARY), 20)
            add(WeightedPicker.Entry(PhraseKeys.SECONDARY), 40)
            add(WeightedPicker.Entry(PhraseKeys.TERTIARY), 40)
        }
    }
}
