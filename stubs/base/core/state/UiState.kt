// Stands in for the base library's UI state (base.core.state.UiState): a success with its value, a progress, or a
// state titled with a message and a tag; `data` is the success value.
package base.core.state

sealed class UiState<out T> {
    open val data: T? get() = null

    class Success<T>(val value: T) : UiState<T>() {
        override val data: T? get() = value
    }

    class Progress(val progress: Int) : UiState<Nothing>()

    class Titled(val info: String, val tag: Any?) : UiState<Nothing>()
}
