package app.pipe.sense.web.embed.state

import androidx.arch.core.util.Function

// Maps a stored step to its scale factor.
class StepMapper : Function<Int, Float> {
    override fun apply(input: Int): Float {
        return when (input) {
            1 -> 1f
            2 -> 1.2f
            3 -> 1.3f
            else -> 1.2f
        }
    }
}
