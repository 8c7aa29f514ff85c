package app.control.curve

/**
 * 空操作 Float 函数：接收一个 Float 参数，不执行任何操作。
 */
object NoOpFloatFunction : (Float) -> Unit {
    override fun invoke(p1: Float) {
        // 空实现
    }
}
