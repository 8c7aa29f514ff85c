package app.control.curve

/** The unit a balance is kept in; [code] is what the wallet record stores as its rank. */
enum class Item(val code: Int) {
    DEFAULT(0),
    TENTH(1),
    HUNDREDTH(2),
    THOUSANDTH(3),
}
