package app.logging.state.reader.book

/** The book list the reader has open, if any: its chapters. */
class ListFragment private constructor() {

    @Volatile
    var body: Body? = null

    fun currentBody(): Body? = body

    class Body(val chapters: List<String>)

    companion object {
        val instance: ListFragment by lazy { ListFragment() }
    }
}
