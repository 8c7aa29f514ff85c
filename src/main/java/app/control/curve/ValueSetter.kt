/*
 * Callback that writes each float it receives into the controller's speed LiveData.
 */
package app.control.curve

class ValueSetter(private val owner: FanController) : (Float) -> Unit {

    override fun invoke(p1: Float) {
        owner.speedSubject.value = p1
    }
}
