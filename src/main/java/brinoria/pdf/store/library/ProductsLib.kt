package brinoria.pdf.store.library

/** The host app that opens the store; its package names the folder the bought PDFs are kept in. */
object ProductsLib {
    @JvmField
    var apppackage: String = "qualetec.lanvomex.horoscope.calendar"
}
